/*
 * Lays out the editor's image area in one of three ways, then shows the bitmap through
 * showEditedBitmap and rebuilds the clip-art renderer. square sizes the gesture image view to two
 * thirds of the main layout's width on each side. fillWidth makes the resize layout a square as
 * wide as the main layout. Otherwise the resize layout is fitted to the bitmap's shape. square is
 * checked first, so it wins when both flags are set, and the chosen size is kept in screenWidth
 * and screenHeight.
 */
package app.editor.listeners;

import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import app.clipart.ColorConverter;
import black.orange.emoji.background.changer.corner.Photo_EditActivity;

public class PhotoLayoutRunnable implements Runnable {
    public final Photo_EditActivity activity;
    public final boolean fillWidth;
    public final boolean square;
    public final Bitmap bitmap;

    public PhotoLayoutRunnable(Photo_EditActivity activity, boolean fillWidth, boolean square, Bitmap bitmap) {
        this.activity = activity;
        this.fillWidth = fillWidth;
        this.square = square;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (square) {
            // Integer division rounds down, so a main layout 1080 wide gives 720x720 and one 1000
            // wide gives 666x666.
            activity.screenWidth = (activity.mainLayout.getWidth() * 2) / 3;
            activity.screenHeight = (activity.mainLayout.getWidth() * 2) / 3;
            RelativeLayout.LayoutParams layParams = new RelativeLayout.LayoutParams(
                    activity.screenWidth, activity.screenHeight);
            layParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            // Only the gesture image view is resized here; the resize layout keeps its old params,
            // and the renderer below is built from those.
            activity.gestureViewImage.setLayoutParams(layParams);
            activity.gestureViewImage.invalidate();
        } else if (fillWidth) {
            activity.screenWidth = activity.mainLayout.getWidth();
            activity.screenHeight = activity.mainLayout.getWidth();
            RelativeLayout.LayoutParams layParams = new RelativeLayout.LayoutParams(
                    activity.screenWidth, activity.screenHeight);
            layParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            layParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            activity.resizeLayout.setLayoutParams(layParams);
            activity.resizeLayout.invalidate();
        } else {
            // Without a bitmap the method returns before showEditedBitmap and before the renderer
            // is rebuilt.
            if(bitmap==null)return;
            else{
            // fit the bitmap inside the main layout, keeping its aspect ratio
            float width = activity.mainLayout.getWidth() * 1.0f;
            float height = activity.mainLayout.getHeight() * 1.0f;
            float ratio = width / height;
            float bitmapWidth = bitmap.getWidth() * 1.0f;
            float bitmapHeight = bitmap.getHeight() * 1.0f;
            float bitmapRatio = bitmapWidth / bitmapHeight;
            // Example: a 1080x1600 main layout (0.675) and a 1000x2000 bitmap (0.5) take this
            // branch, which gives 1600 high and 1600*1000/2000 = 800 wide.
            if (ratio > bitmapRatio) {
                activity.screenHeight = activity.mainLayout.getHeight();
                activity.screenWidth = (activity.screenHeight * bitmap.getWidth()) / bitmap.getHeight();
            } else {
                activity.screenWidth = activity.mainLayout.getWidth();
                activity.screenHeight = (activity.screenWidth * bitmap.getHeight()) / bitmap.getWidth();
            }
            RelativeLayout.LayoutParams layParams = new RelativeLayout.LayoutParams(
                    activity.screenWidth, activity.screenHeight);
            layParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            activity.resizeLayout.setLayoutParams(layParams);
            activity.resizeLayout.invalidate();
        }}

        Photo_EditActivity.showEditedBitmap(activity, bitmap, true);
        // Rebuilt after resizing so the renderer sees the final layout sizes; no layout pass has
        // run yet, so the resize layout's size is its new params'.
        activity.clipArtRenderer = ColorConverter.create(activity.activity, new int[]{activity.mainLayout.getWidth(), activity.mainLayout.getHeight()}, new int[]{activity.resizeLayout.getLayoutParams().width, activity.resizeLayout.getLayoutParams().height});
    }
}
