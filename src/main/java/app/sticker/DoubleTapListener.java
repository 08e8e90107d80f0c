/*
 * Double-tap callback for the drag listener's gesture detector. It turns the sticker's text view
 * into an editable, focused field with a visible cursor.
 */
package app.sticker;

import android.view.GestureDetector;
import android.view.MotionEvent;

// double tap on the text switches it into edit mode
public class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {

    public final TextArtDragTouchListener dragListener;


    public DoubleTapListener(final TextArtDragTouchListener dragListener) {
        this.dragListener = dragListener;
    }


    @Override
    public boolean onDoubleTap(MotionEvent e) {
        dragListener.textArt.textView.setFocusable(true);
        dragListener.textArt.textView.setFocusableInTouchMode(true);
        dragListener.textArt.textView.setClickable(true);
        // Selected is the flag the drag listener checks; once it is set, dragging stops until
        // hideControls clears it.
        dragListener.textArt.textView.setSelected(true);
        dragListener.textArt.textView.setCursorVisible(true);
        TextArtView.clearSelection(dragListener.textArt);
        return false;
    }
}
