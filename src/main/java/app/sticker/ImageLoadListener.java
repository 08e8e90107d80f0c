/*
 * Receives the result of the image loader's request for a sticker's image URI. A loaded bitmap
 * goes through StickerView.applyBitmap, which fits the box after a delay. On failure, image bytes
 * stored in the entity are decoded first. A null result, or a failure with no usable bytes, shows
 * the loading drawable centred and marks the entity as a placeholder.
 */
package app.sticker;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import black.orange.emoji.background.changer.corner.R;

import app.storage.ImageStorage;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ImageLoadListener implements ImageLoadingListener {

    public final StickerView sticker;

    public ImageLoadListener(StickerView sticker) {
        this.sticker = sticker;
    }

    @Override
    public void onLoadingStarted(String s, View view) {
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        // A loaded bitmap is also stored in the entity and the colour reset to opaque white.
        if (bitmap != null) {
            StickerView.applyBitmap(sticker, bitmap);
            // FIT_XY stretches the image to the box, and the delayed layout pass then reshapes the
            // box to the bitmap's ratio.
            sticker.setScaleType(ImageView.ScaleType.FIT_XY);
            sticker.entity.setBitmap(sticker.context, bitmap);
            sticker.entity.setColor(Color.WHITE);
        } else {
            sticker.entity.setPlaceholder(true);
            sticker.image
                    .setImageResource(R.drawable.ic_loading);
            // FIT_CENTER keeps the loading drawable's own proportions inside the box.
            sticker.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }

    @Override
    public void onLoadingCancelled(String s, View view) {

    }

    @Override
    public void onLoadingFailed(String s, View view, FailReason failReason) {
        Bitmap bitmap = null;

        // Bitmap stays null when the entity holds no bytes or when bytesToBitmap yields null.
        if (sticker.entity.imageData == null) {
            bitmap = null;
        } else
            bitmap = ImageStorage.getInstance(sticker.context).bytesToBitmap(sticker.entity.imageData);

        if (bitmap != null) {

            // Unlike onLoadingComplete, this path does not set the scale type or rewrite the
            // entity's bitmap or colour.
            StickerView.applyBitmap(sticker, bitmap);
        } else {
            sticker.entity.setPlaceholder(true);
            sticker.image
                    .setImageResource(R.drawable.ic_loading);
            sticker.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }
}
