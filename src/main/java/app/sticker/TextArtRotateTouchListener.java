/*
 * Rotates a sticker by the angle the finger sweeps around its center while the rotate button is
 * dragged. ACTION_DOWN stores the center, the start rotation and the start vector in the sticker's
 * shared fields. Each move then sets the sticker to its start rotation plus the swept angle.
 */
package app.sticker;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

// rotation gesture
public class TextArtRotateTouchListener implements View.OnTouchListener {

    public final TextArtView textArt;

    public TextArtRotateTouchListener(final TextArtView textArt) {
        this.textArt = textArt;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textArt.contentLayout.getLayoutParams();
        int x_cord = (int) event.getRawX();
        int y_cord = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                textArt.parentLayout = (RelativeLayout) textArt.getParent();
                int[] location = new int[2];
                textArt.parentLayout.getLocationOnScreen(location);
                textArt.startRotation = textArt.contentLayout.getRotation();
                // Center in screen coordinates: the margins plus half the size plus the parent's
                // on-screen origin, so it matches the raw touch coordinates.
                textArt.centerX = params.leftMargin + (textArt.getWidth() / 2) + location[0];
                textArt.centerY = params.topMargin + (textArt.getHeight() / 2) + location[1];
                textArt.downX = x_cord - textArt.centerX;
                textArt.downY = textArt.centerY - y_cord;

                break;
            case MotionEvent.ACTION_MOVE:

                // Takes the start angle minus the current angle, with y measured upward, so
                // clockwise finger motion gives a positive angle as View rotation expects. For
                // example, starting right of center (0°) and moving straight below it (-90°) gives
                // 90.
                int angle = (int) (Math.toDegrees(Math.atan2((double) textArt.downY, (double) textArt.downX)) - Math.toDegrees(Math.atan2((double) (textArt.centerY - y_cord), (double) (x_cord - textArt.centerX))));
                if (angle < 0) {
                    angle += 360;
                }
                float rotation = (textArt.startRotation + angle) % 360.0f;
                textArt.contentLayout.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                textArt.setTextRotation(rotation);

                break;

            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        textArt.contentLayout.invalidate();
        return true;
    }
}
