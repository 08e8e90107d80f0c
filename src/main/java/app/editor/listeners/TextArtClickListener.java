/*
 * Clicking a text calls deselectAllStickers and stores the text view's id. FontItemClickListener
 * later uses that id to find the text to restyle.
 */
package app.editor.listeners;

import android.view.View;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;

public class TextArtClickListener implements View.OnClickListener {
    public final Photo_EditActivity activity;

    public TextArtClickListener(Photo_EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.deselectAllStickers();
        activity.selectedTextId = view.getId();
    }
}
