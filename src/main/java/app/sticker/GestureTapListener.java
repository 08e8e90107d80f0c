/*
 * Tap callbacks for DragTouchListener's gesture detector. The constructor argument is not stored,
 * and both kinds of tap return false.
 */
package app.sticker;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class GestureTapListener extends GestureDetector.SimpleOnGestureListener {

    public GestureTapListener(DragTouchListener dragTouchListener) {
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return false;
    }
}
