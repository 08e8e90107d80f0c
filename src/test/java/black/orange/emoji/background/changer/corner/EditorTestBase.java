package black.orange.emoji.background.changer.corner;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

import app.editor.listeners.BaseEditorActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Opens the editor on a red and blue picture with a green right edge, as the crop screen hands it over. */
public abstract class EditorTestBase {
    protected Photo_EditActivity activity;

    @Before
    public void openEditor() {
        // AsyncTasks run inline on the calling thread, so their work finishes inside each idle.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        // The left half is (180, 90, 60); the right half is (60, 90, 180) except columns 190 to
        // 199, which are (60, 180, 90).
        Bitmap picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(60, 90, 180));
        for (int x = 0; x < 100; x++)
            for (int y = 0; y < 100; y++) {
                picture.setPixel(x, y, Color.rgb(180, 90, 60));
                if (x >= 90) picture.setPixel(x + 100, y, Color.rgb(60, 180, 90));
            }
        // Must be set before buildActivity, the same way the crop screen hands the picture over.
        BaseEditorActivity.croppedBitmap = picture;
        activity = Robolectric.buildActivity(Photo_EditActivity.class).setup().visible().get();
        idle();
    }

    /** The picture the editor shows. */
    protected Bitmap shown() {
        return ((android.graphics.drawable.BitmapDrawable) activity.gestureViewImage.getDrawable()).getBitmap();
    }

    protected static int distance(int colour1, int colour2) {
        return Math.abs(Color.red(colour1) - Color.red(colour2)) + Math.abs(Color.green(colour1) - Color.green(colour2))
                + Math.abs(Color.blue(colour1) - Color.blue(colour2));
    }

    protected static void idle() {
        // Runs every main-looper task due within the next two seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Lets the image loader's threads finish and their results reach the main thread. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            // Real sleeps give the loader threads time to run; ten rounds sleep 500 ms in all.
            Thread.sleep(50);
            idle();
        }
    }

    /** Drags a seek bar's thumb from its left end to the given progress. */
    protected static void drag(android.widget.SeekBar bar, int progress) {
        float width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        // Example: width 200, padding 10 each side, max 100, progress 50 gives x = 10 + 180 * 50 /
        // 100 = 100.
        float x = bar.getPaddingLeft() + width * progress / bar.getMax(), y = bar.getHeight() / 2f;
        touch(bar, bar.getPaddingLeft(), y, x, y);
    }

    /** What the view shows, drawn into a bitmap. */
    protected Bitmap render(View view) {
        return activity.contextHelper.getBitmapFromView(view);
    }

    protected static void click(View view) {
        Finger.tap(view);
    }

    /** Drags the view from its middle by (dx, dy). */
    protected static void dragBy(View view, float dx, float dy) {
        // Idles first so pending layout gives the view a non-zero size.
        idle();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        touch(view, x, y, x + dx, y + dy);
    }

    /** A diagonal drag of the zoom handle grows a rotated box by twice the drag on both axes. */
    protected static void assertDiagonalZoomGrowsBothSides(View box, View zoomHandle) {
        int width = box.getWidth(), height = box.getHeight();
        dragBy(zoomHandle, 20, 20);
        ViewGroup.LayoutParams params = box.getLayoutParams();
        // A 20 px diagonal drag should add 40 px to each side, within 3 px.
        assertEquals("rotated " + box.getRotation(), width + 40, params.width, 3);
        assertEquals(height + 40, params.height, 3);
    }

    protected static void touch(View view, float x1, float y1, float x2, float y2) {
        Finger.stroke(view, 20, x1, y1, x2, y2);
    }

    /** Picks the colour at the right edge of the latest colour dialog and presses its positive button. */
    protected static int pickColour() {
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog();
        e.e.a.e_2 picker = (e.e.a.e_2) findPicker(dialog.getWindow().getDecorView());
        idle();
        // A zero-length stroke 5 px inside the right edge at mid-height.
        touch(picker, picker.getWidth() - 5, picker.getHeight() / 2f, picker.getWidth() - 5, picker.getHeight() / 2f);
        click(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        return picker.selectedColor;
    }

    /**
     * Depth-first search that returns the first match, or null when there is none.
     */
    protected static View findPicker(View view) {
        if (view instanceof e.e.a.e_2) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findPicker(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static void tapItem(AdapterView<?> list, int index) {
        // index is a child index, not an adapter position.
        Finger.tap(list.getChildAt(index));
    }
}
