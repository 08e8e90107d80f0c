package app.sticker;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import black.orange.emoji.background.changer.corner.R;

import app.storage.ImageStorage;

/**
 * Image loader callbacks that fill the sticker or fall back to a loading placeholder.
 */
public class ImageLoadListener implements e.h.a.b.f.a_2 {

    public final StickerView sticker;

    public ImageLoadListener(StickerView sticker) {
        this.sticker = sticker;
    }

    @Override
    public void a(String s, View view) {
    }

    @Override
    public void a(String s, View view, Bitmap bitmap) {
        // A loaded bitmap is also stored in the entity and the colour reset to -1, which is opaque
        // white.
        if (bitmap != null) {
            StickerView.applyBitmap(sticker, bitmap);
            sticker.setScaleType(ImageView.ScaleType.FIT_XY);
            sticker.entity.setBitmap(sticker.context, bitmap);
            sticker.entity.setColor(-1);
        } else {
            sticker.entity.setPlaceholder(true);
            sticker.image
                    .setImageResource(R.drawable.ic_loading);
            sticker.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }

    @Override
    public void b(String s, View view) {

    }

    /**
     * On failure, stored image bytes are tried before showing the placeholder.
     */
    @Override
    public void a(String s, View view, e.h.a.b.a.b_2 failReason) {
        Bitmap bitmap = null;

        if (sticker.entity.imageData == null) {
            bitmap = null;
        } else
            bitmap = ImageStorage.getInstance(sticker.context).bytesToBitmap(sticker.entity.imageData);

        if (bitmap != null) {

            StickerView.applyBitmap(sticker, bitmap);
        } else {
            sticker.entity.setPlaceholder(true);
            sticker.image
                    .setImageResource(R.drawable.ic_loading);
            sticker.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }
}
