package black.orange.emoji.background.changer.corner;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** A user's finger: every touch goes to the window that shows the view, at the view's place in it. */
final class Finger {
    private Finger() {
    }

    /**
     * Puts the finger down on the first point, moves it through the others and lifts it on the last,
     * {@code gap} ms apart; points are x, y pairs in the view's coordinates when the finger goes down.
     */
    static void stroke(View view, long gap, float... points) {
        // Idles two seconds more, so delayed work the gesture posted, such as a detector's tap
        // timeout, has run before the caller checks.
        press(view, gap, points);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Sends the events without the trailing two-second idle; doubleTap relies on this to fit its
     * second tap inside the double-tap window.
     */
    private static void press(View view, long gap, float... points) {
        shadowOf(Looper.getMainLooper()).idle();
        // Works on a copy, so the caller's array stays unchanged. Points must come in pairs, and
        // at least one pair is needed for the final UP.
        float[] at = inWindow(view, points.clone());
        View window = view.getRootView();
        // All events share one down time, which makes them a single gesture.
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < at.length; i += 2) {
            // A single point gives DOWN followed by UP at the same place, which is a tap.
            send(window, down, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, at[i], at[i + 1], gap);
        }
        send(window, down, MotionEvent.ACTION_UP, at[at.length - 2], at[at.length - 1], gap);
    }

    /** Maps points from the view's coordinates to its window's, through each moved, scaled or rotated parent. */
    private static float[] inWindow(View view, float[] points) {
        // Stops at the root view, whose parent is not a View.
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            // The view's own transform is applied first, because it is relative to the view's
            // position; the offset into the parent comes after.
            v.getMatrix().mapPoints(points);
            View parent = (View) v.getParent();
            for (int i = 0; i < points.length; i += 2) {
                points[i] += v.getLeft() - parent.getScrollX();
                points[i + 1] += v.getTop() - parent.getScrollY();
            }
        }
        return points;
    }

    private static void send(View window, long down, int action, float x, float y, long gap) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
        // Idling advances Robolectric's clock, so uptimeMillis in the next event is gap ms later
        // and gesture timing sees real spacing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(gap));
    }

    /** A tap on the middle of the view, once the screen shows it. */
    static void tap(View view) {
        // Idles first so layout has run; otherwise the width and height could still be 0 and the
        // tap would land at (0, 0).
        shadowOf(Looper.getMainLooper()).idle();
        stroke(view, 50, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /** Two quick taps on one point of the view. */
    static void doubleTap(View view, float x, float y) {
        // Both taps are 50 ms apart.
        press(view, 50, x, y);
        stroke(view, 50, x, y);
    }
}
