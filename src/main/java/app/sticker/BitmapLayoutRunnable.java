/*
 * Fits a sticker's box to a bitmap's aspect ratio and then shows the bitmap in it.
 * StickerView.applyBitmapDelayed posts this runnable 500 ms after it is called. It compares cross
 * products of the container and bitmap sizes to choose which side to keep, recomputes the other
 * side, and centres the box by adding half of the removed length to each opposite margin. The
 * edited parameters are also stored on the sticker's entity, so a later setClipArtEntity rebuilds
 * the same box.
 */
package app.sticker;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.RelativeLayout;

public class BitmapLayoutRunnable implements Runnable {

    public final StickerView sticker;
    public final Bitmap bitmap;

    public BitmapLayoutRunnable(StickerView sticker, Bitmap bitmap) {
        this.sticker = sticker;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // mlp is the container's own parameter object, so the edits below change it in place.
        RelativeLayout.LayoutParams mlp = (RelativeLayout.LayoutParams) sticker.container.getLayoutParams();
        Log.d("bitmap", "Width:" + bitmap.getWidth() + " Height:" + bitmap.getHeight());
        int newWidth = 0;
        int newHeight = 0;
        int newMarginTopBottom = 0;
        int newMarginLeftReight = 0;
        // A box wider than the bitmap keeps its height and scales the width, e.g. a 400x200 box
        // with a 50x50 bitmap keeps height 200 and gets width 200; a narrower box keeps its width.
        if (sticker.container.getWidth() * bitmap.getHeight() > sticker.container.getHeight() * bitmap.getWidth()) {
            newHeight = sticker.container.getHeight();
            newWidth = (newHeight * bitmap.getWidth()) / bitmap.getHeight();
            // The freed width is split between the left and right margins further down.
            newMarginLeftReight = sticker.container.getWidth() - newWidth;
        } else if (sticker.container.getWidth() * bitmap.getHeight() < sticker.container.getHeight() * bitmap.getWidth()) {
            newWidth = sticker.container.getWidth();
            // For example, a 200x400 box with a 100x50 bitmap keeps width 200 and gets height
            // 50*200/100 = 100, which leaves 300 to split between top and bottom.
            newHeight = (bitmap.getHeight() * newWidth) / bitmap.getWidth();
            newMarginTopBottom = sticker.container.getHeight() - newHeight;
        } else {
            // A box of the bitmap's shape is filled by the bitmap.
            if (bitmap.getWidth() < bitmap.getHeight()) {
                // The longer bitmap side decides which box side is kept, so the recomputed side
                // differs only by integer rounding.
                newHeight = sticker.container.getHeight();
                newWidth = (newHeight * bitmap.getWidth()) / bitmap.getHeight();
                newMarginLeftReight = sticker.container.getWidth() - newWidth;
            } else if (bitmap.getWidth() > bitmap.getHeight()) {
                newWidth = sticker.container.getWidth();
                newHeight = (bitmap.getHeight() * newWidth) / bitmap.getWidth();
                newMarginTopBottom = sticker.container.getHeight() - newHeight;
            } else {
                newWidth = sticker.container.getWidth();
                newHeight = sticker.container.getHeight();
                newMarginTopBottom = 0;
                newMarginLeftReight = 0;
            }
        }

        // check old layout to new layout
        Log.d("layout", "Width:" + newWidth + " Height:" + newHeight);
        // Width and height are written only when they differ from the current size, so the other
        // fields keep their values.
        if (newWidth != sticker.container.getWidth()) {
            mlp.width = newWidth;
        }
        if (newHeight != sticker.container.getHeight()) {
            mlp.height = newHeight;
        }
        if (newMarginTopBottom != 0) {
            // Half of the slack goes to each side and is added to the existing margins. An odd
            // slack of 101 adds 50 to each side and loses one pixel.
            mlp.topMargin = mlp.topMargin + (newMarginTopBottom / 2);
            mlp.bottomMargin =  mlp.bottomMargin + (newMarginTopBottom / 2);
        }
        if (newMarginLeftReight != 0) {
            mlp.leftMargin = mlp.leftMargin + (newMarginLeftReight / 2);
            mlp.rightMargin =  mlp.rightMargin + (newMarginLeftReight / 2);
        }
        // Storing the edited object on the entity keeps the saved sticker box in step with the
        // view.
        sticker.entity.setLayoutParams(mlp);
        sticker.container.invalidate();
        sticker.image.setImageBitmap(bitmap);
    }
}
