/*
 * Toggles the sticker's mirror state on each tap of the flip button, via StickerView.flipImage.
 */
package app.sticker;

import android.view.View;

public class FlipClickListener implements View.OnClickListener {

    public final StickerView sticker;

    public FlipClickListener(StickerView sticker) {
        this.sticker = sticker;
    }

    @Override
    public void onClick(View view) {
        sticker.flipImage();
    }
}
