/*
 * Sizes the crop frame so the bitmap fills the root layout as far as it can without changing
 * shape. It then shows a scaled copy in the crop view and brings the crop panel to the front. It
 * reads the root layout's measured size, so it is meant to run after layout, and it finishes the
 * activity when either fitted side comes out as zero.
 */
package app.editor.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

import black.orange.emoji.background.changer.corner.CropActivity;

public class BitmapFitRunnable implements Runnable {
    public final CropActivity activity;
    public final Bitmap bitmap;

    public BitmapFitRunnable(CropActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        int width;
        int height;
        // fit the bitmap inside the root layout, keeping its aspect ratio
        float containerWidth = activity.rootLayout.getWidth() * 1.0f;
        float containerHeight = activity.rootLayout.getHeight() * 1.0f;
        float containerRatio = containerWidth / containerHeight;
        float bitmapWidth = bitmap.getWidth() * 1.0f;
        float bitmapHeight = bitmap.getHeight() * 1.0f;
        float bitmapRatio = bitmapWidth / bitmapHeight;
        // A container that is relatively wider than the bitmap is limited by its height. For
        // example, a 1080x1920 root (0.5625) and a 2000x1000 bitmap (2.0) take the else branch,
        // which gives width 1080 and height 1000*1080/2000 = 540.
        if (containerRatio > bitmapRatio) {
            height = activity.rootLayout.getHeight();
            if (height == 0 || bitmap.getHeight() == 0 || bitmap.getWidth() == 0) {
                activity.finish();
            }
            width = (bitmap.getWidth() * height) / bitmap.getHeight();
        } else {
            width = activity.rootLayout.getWidth();
            if (width == 0 || bitmap.getHeight() == 0 || bitmap.getWidth() == 0) {
                activity.finish();
            }
            height = (bitmap.getHeight() * width) / bitmap.getWidth();
        }
        if (width == 0 || height == 0) {
            activity.finish();
            return;
        }
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        activity.imageFrame.setLayoutParams(layoutParams);
        activity.cropImageView.setImageBitmap(resizedBitmap);
        activity.cropPanel.setVisibility(View.VISIBLE);
        activity.cropPanel.bringToFront();
    }
}
