/*
 * Handles the close button: it re-reads the sticker's current parent, clicks that parent, then
 * detaches the sticker from it. The parent must be read first because the cached value may be
 * stale or null.
 */
package app.sticker;

import android.view.View;
import android.widget.RelativeLayout;

public class CloseClickListener implements View.OnClickListener {
    public final TextArtView textArt;

    public CloseClickListener(final TextArtView textArt) {
        this.textArt = textArt;
    }

    @Override
    public void onClick(View v) {
        TextArtView.clearSelection(this.textArt);
        textArt.parentLayout = (RelativeLayout) textArt.getParent();
        textArt.parentLayout.performClick();
        textArt.parentLayout.removeView(textArt.contentLayout);
    }
}
