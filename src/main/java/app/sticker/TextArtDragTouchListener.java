/*
 * Moves a sticker when its text is dragged, keeping the grab point under the finger and at least
 * half of the sticker inside the parent. The same events feed a gesture detector, so a double tap
 * switches to editing. ACTION_DOWN must come before ACTION_MOVE, because it caches the parent and
 * the finger offset that moves rely on.
 */
package app.sticker;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class TextArtDragTouchListener implements View.OnTouchListener {
    public final Activity activity;
    public final GestureDetector gestureDetector;
    public final TextArtView textArt;

    public TextArtDragTouchListener(TextArtView textArt, Activity activity) {
        this.textArt = textArt;
        this.activity = activity;
        this.gestureDetector = new GestureDetector(this.activity, new DoubleTapListener(this));
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        textArt.contentLayout.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textArt.contentLayout.getLayoutParams();
        // In edit mode the event is left unconsumed, so the text view handles cursor and
        // selection, and the double-tap detector is not fed.
        if (textArt.textView.isSelected()) {
            return false;
        }
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        if (action == MotionEvent.ACTION_DOWN) {
            textArt.contentLayout.performClick();
            textArt.parentLayout = (RelativeLayout) textArt.getParent();
            textArt.contentLayout.performClick();
            textArt.closeButton.setVisibility(View.VISIBLE);
            textArt.rotateButton.setVisibility(View.VISIBLE);
            textArt.zoomButton.setVisibility(View.VISIBLE);
            textArt.flipButton.setVisibility(View.VISIBLE);
            textArt.outerRing.setVisibility(View.VISIBLE);
            // Stores the raw touch minus the current margins, so each move can set margin = raw −
            // stored and the grab point stays under the finger.
            textArt.downX = (int) (event.getRawX() - layoutParams.leftMargin);
            textArt.downY = (int) (event.getRawY() - layoutParams.topMargin);
        } else if (action == MotionEvent.ACTION_MOVE) {
            int leftMargin = (int) event.getRawX();
            int topMargin = (int) event.getRawY();
            // A new left margin is accepted only strictly between minus half the width and the
            // parent width minus half the width. For example, width 200 in a 1000-wide parent
            // allows margins from -99 to 899; the vertical check below works the same way.
            if (leftMargin - textArt.downX > (-(textArt.contentLayout.getWidth() * 1 / 2)) && leftMargin - textArt.downX < textArt.parentLayout.getWidth() - textArt.contentLayout.getWidth() / 2) {
                layoutParams.leftMargin = leftMargin - textArt.downX;
            }
            if (topMargin - textArt.downY > (-(textArt.contentLayout.getHeight() * 1 / 2)) && topMargin - textArt.downY < textArt.parentLayout.getHeight() - textArt.contentLayout.getHeight() / 2) {
                layoutParams.topMargin = topMargin - textArt.downY;
            }
            layoutParams.rightMargin = -1000;
            layoutParams.bottomMargin = -1000;
            textArt.contentLayout.setLayoutParams(layoutParams);
            textArt.textArtEntity.setLayoutParams(layoutParams);
        }
        textArt.contentLayout.invalidate();
        return gestureDetector.onTouchEvent(event);
    }
}
