package app.editor.listeners;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Screen size and view snapshots for the editor screens.
 */
public class EditorHelper {
    public final Activity activity;

    public EditorHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * The screen's width and height in pixels.
     */
    public int[] getScreenSize() {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Index 0 is the width and index 1 is the height.
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /**
     * Draws the view, with its children, into a new bitmap of its size.
     */
    public Bitmap getBitmapFromView(View view) {
        // Call only after layout: createBitmap rejects a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
