package black.orange.emoji.background.changer.corner;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

import app.editor.listeners.BaseEditorActivity;

import static org.robolectric.Shadows.shadowOf;

/** Opens the editor on a two-colour picture, as the crop screen hands it over. */
public abstract class EditorTestBase {
    protected Photo_EditActivity activity;

    @Before
    public void openEditor() {
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        Bitmap picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(60, 90, 180));
        for (int x = 0; x < 100; x++)
            for (int y = 0; y < 100; y++)
                picture.setPixel(x, y, Color.rgb(180, 90, 60));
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Lets the image loader's threads finish and their results reach the main thread. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            idle();
        }
    }

    /** Taps the child at the given index of a list, as a finger would. */
    protected static void tap(View list, View child) {
        int[] at = new int[2];
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Drags a seek bar's thumb from its left end to the given progress. */
    protected static void drag(android.widget.SeekBar bar, int progress) {
        float width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        float x = bar.getPaddingLeft() + width * progress / bar.getMax(), y = bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getPaddingLeft(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** What the view shows, drawn into a bitmap. */
    protected Bitmap render(View view) {
        return activity.contextHelper.getBitmapFromView(view);
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void touch(View view, float x1, float y1, float x2, float y2) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x2, y2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, x2, y2, 0));
        idle();
    }

    /** Picks the colour at the right edge of the latest colour dialog and presses its positive button. */
    protected static int pickColour() {
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog();
        e.e.a.e_2 picker = (e.e.a.e_2) findPicker(dialog.getWindow().getDecorView());
        idle();
        touch(picker, picker.getWidth() - 5, picker.getHeight() / 2f, picker.getWidth() - 5, picker.getHeight() / 2f);
        click(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        return picker.selectedColor;
    }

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
        tap(list, list.getChildAt(index));
    }
}
