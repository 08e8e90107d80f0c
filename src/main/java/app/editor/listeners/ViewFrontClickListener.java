/*
 * When clicked, raises the given sticker above its siblings and then calls deselectAllStickers on
 * the activity.
 */
package app.editor.listeners;

import android.view.View;

import app.sticker.StickerView;
import black.orange.emoji.background.changer.corner.Photo_EditActivity;

public class ViewFrontClickListener implements View.OnClickListener {
    public final Photo_EditActivity activity;
    public final StickerView stickerView;

    public ViewFrontClickListener(Photo_EditActivity activity, StickerView stickerView) {
        this.activity = activity;
        this.stickerView = stickerView;
    }

    @Override
    public void onClick(View view) {
        // bringToFront reorders the sticker within its parent, so it draws over the other
        // stickers.
        stickerView.bringToFront();
        activity.deselectAllStickers();
    }
}
