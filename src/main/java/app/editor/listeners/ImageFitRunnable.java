/*
 * Resizes the editor's resize layout and then rebuilds the clip-art renderer from the final sizes.
 * With fullWidth the layout becomes a square as wide as the main layout; otherwise it is fitted to
 * the bitmap's shape inside the main layout. The chosen size is stored in the activity's
 * screenWidth and screenHeight. The bitmap may also be passed to showBitmap and set on the
 * original-image gesture view, and the renderer is always rebuilt last.
 */
package app.editor.listeners;

import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import app.clipart.ColorConverter;
import black.orange.emoji.background.changer.corner.Photo_EditActivity;

public class ImageFitRunnable implements Runnable {
    public final Photo_EditActivity activity;
    public final boolean fullWidth;
    public final Bitmap bitmap;
    public final boolean skipSave;
    public final boolean updatePreview;

    public ImageFitRunnable(Photo_EditActivity activity, boolean fullWidth, Bitmap bitmap, boolean skipSave, boolean updatePreview) {
        this.activity = activity;
        this.fullWidth = fullWidth;
        this.bitmap = bitmap;
        this.skipSave = skipSave;
        this.updatePreview = updatePreview;
    }

    @Override
    public void run() {
        if (fullWidth) {
            activity.screenWidth = activity.mainLayout.getWidth();
            // Both sides use the main layout's width, so the area is square.
            activity.screenHeight = activity.mainLayout.getWidth();
            RelativeLayout.LayoutParams layParams = new RelativeLayout.LayoutParams(
                    activity.screenWidth, activity.screenHeight);
            layParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            activity.resizeLayout.setLayoutParams(layParams);
            activity.resizeLayout.invalidate();
        } else {
            // With no bitmap the method returns early, so showBitmap, the preview and the renderer
            // are all left unchanged.
            if(bitmap==null)return;
            else{
            // fit the bitmap inside the main layout, keeping its aspect ratio
            float width = activity.mainLayout.getWidth() * 1.0f;
            float height = activity.mainLayout.getHeight() * 1.0f;
            float ratio = width / height;
            float bitmapWidth = bitmap.getWidth() * 1.0f;
            float bitmapHeight = bitmap.getHeight() * 1.0f;
            float bitmapRatio = bitmapWidth / bitmapHeight;
            // Example: a 1080x1500 main layout (0.72) and a 3000x2000 bitmap (1.5) take the else
            // branch, which gives 1080 wide and 1080*2000/3000 = 720 high. A relatively taller
            // bitmap would take the full height instead.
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

        if (!skipSave) {
            Photo_EditActivity.showBitmap(activity, bitmap, true);
        }

        if (updatePreview) {
            activity.gestureViewOriginalImage.setImageBitmap(bitmap);
        }

        // The renderer is rebuilt from the final sizes of both layouts, so it must come after the
        // resize; no layout pass has run yet, so the resize layout's size is its new params'.
        activity.clipArtRenderer = ColorConverter.create(activity.activity, new int[]{activity.mainLayout.getWidth(), activity.mainLayout.getHeight()}, new int[]{activity.resizeLayout.getLayoutParams().width, activity.resizeLayout.getLayoutParams().height});
    }
}
