/*
 * An edit click only writes a log line at error level, and a removal detaches the sticker view
 * from its parent.
 */
package app.editor.listeners;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.sticker.StickerView;
import black.orange.emoji.background.changer.corner.Photo_EditActivity;

public class StickerEventListener implements StickerView.OnClipArtListener {
    public StickerEventListener(Photo_EditActivity activity) {
        // the activity is not used
    }

    @Override
    public void onEditClick(String text, View view) {
        Log.e(StickerEventListener.class.getSimpleName(), "Edit Clicked");
    }

    @Override
    public void removeSticker(View view) {
        ((ViewGroup) view.getParent()).removeView(view);
    }
}
