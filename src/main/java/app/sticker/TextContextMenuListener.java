/*
 * Context-menu callback set on the text view; the constructor ignores its sticker argument, and
 * onCreateContextMenu adds no items.
 */
package app.sticker;

import android.view.ContextMenu;
import android.view.View;

public class TextContextMenuListener implements View.OnCreateContextMenuListener {

    public TextContextMenuListener(final TextArtView textArt) {
    }

    @Override
    public void onCreateContextMenu(ContextMenu contextMenu, View v, ContextMenu.ContextMenuInfo menuInfo) {

    }
}
