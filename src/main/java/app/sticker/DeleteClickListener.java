/*
 * Removes a sticker when its close button is tapped by asking the sticker's clip-art listener to
 * remove the container. A frozen sticker, or one with no listener, is left alone.
 */
package app.sticker;

import android.view.View;

import app.editor.listeners.StickerEventListener;

public class DeleteClickListener implements View.OnClickListener {

    public final StickerView sticker;

    public DeleteClickListener(StickerView sticker) {
        this.sticker = sticker;
    }

    @Override
    public void onClick(View view) {
        if (!sticker.frozen) {
            if (StickerView.getClipArtListener(sticker) != null) {

                // The listener must be a StickerEventListener, or the cast throws.
                StickerView.OnClipArtListener clipArtListener = StickerView.getClipArtListener(sticker);
                ((StickerEventListener) clipArtListener).removeSticker(sticker.container);
            }
        }
    }
}
