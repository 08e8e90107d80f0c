/*
 * Moves a sticker around its parent layout as the user drags its image. On press it shows the
 * buttons and records the finger's offset from the box's left and top margins. Each move sets the
 * margins to the raw position minus that offset and writes the same parameters to both the
 * container and the entity. Every event also goes to a gesture detector, whose tap callbacks
 * return false.
 */
package app.sticker;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class DragTouchListener implements View.OnTouchListener {

    public final StickerView sticker;
    public final Context context;
    public final GestureDetector detector;

    public DragTouchListener(StickerView sticker, Context ctx) {

        this.sticker = sticker;
        this.context = ctx;
        this.detector = new GestureDetector(ctx, new GestureTapListener(this));
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // A frozen sticker consumes the touch by returning true, but it is not moved.
        if (sticker.frozen) {
            return sticker.frozen;
        }

        RelativeLayout.LayoutParams parms = (RelativeLayout.LayoutParams) sticker.container
                .getLayoutParams();

        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:

                sticker.container.performClick();
                sticker.showButtons();
                // downX and downY hold the finger's offset from the box's corner. These shared
                // StickerView fields mean other things in the resize and rotate listeners.
                sticker.downX = (int) (motionEvent.getRawX() - parms.leftMargin);
                sticker.downY = (int) (motionEvent.getRawY() - parms.topMargin);
                break;
            case MotionEvent.ACTION_MOVE:

                int x_cord = (int) motionEvent.getRawX();
                int y_cord = (int) motionEvent.getRawY();
                sticker.parentLayout = (RelativeLayout) sticker.getParent();

                // A margin is accepted only while at least half of the box stays inside the
                // parent. For a 200-wide box in a 1000-wide parent, left margins from -99 to 899
                // are allowed.
                if (x_cord - sticker.downX > -(sticker.container.getWidth() * 1 / 2))
                    if (x_cord - sticker.downX < sticker.parentLayout.getWidth()
                            - (sticker.container.getWidth() / 2))
                        parms.leftMargin = x_cord - sticker.downX;
                if (y_cord - sticker.downY > -(sticker.container.getHeight() * 1 / 2))
                    if (y_cord - sticker.downY < sticker.parentLayout
                            .getHeight()
                            - (sticker.container.getHeight() / 2))
                        parms.topMargin = y_cord - sticker.downY;

                parms.rightMargin = -1000;
                parms.bottomMargin = -1000;

                sticker.container.setLayoutParams(parms);
                // The entity gets the same object, so setClipArtEntity can restore this position
                // later.
                sticker.entity.setLayoutParams(parms);

                break;

        }
        sticker.container.invalidate();
        // The detector sees each event after the move is applied. The handler returns true
        // whatever the detector does, so the view keeps receiving the gesture.
        detector.onTouchEvent(motionEvent);
        return true;
    }
}
