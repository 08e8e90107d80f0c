/*
 * Turns a sticker around its centre as the user drags its rotate button. On press it stores the
 * current rotation, the sticker's centre in parent coordinates and the touch vector from that
 * centre, with y flipped so it points up. On each move it measures the angle between that start
 * vector and the current one and adds it to the start rotation.
 */
package app.sticker;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class RotateTouchListener implements View.OnTouchListener {

    public final StickerView sticker;

    public RotateTouchListener(StickerView sticker) {
        this.sticker = sticker;

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (sticker.frozen) {
            return sticker.frozen;
        }

        RelativeLayout.LayoutParams parms = (RelativeLayout.LayoutParams) sticker.container
                .getLayoutParams();

        sticker.parentLayout = (RelativeLayout) sticker.getParent();
        int[] location = new int[2];
        sticker.parentLayout.getLocationOnScreen(location);

        // Converts the touch from screen to parent-layout coordinates, the same frame as the
        // margins used for the centre.
        int x_cord = (int) motionEvent.getRawX() - location[0];
        int y_cord = (int) motionEvent.getRawY() - location[1];

        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:

                sticker.startRotation = sticker.container.getRotation();
                sticker.centerX = parms.leftMargin + (sticker.getWidth() / 2);
                sticker.centerY = parms.topMargin + (sticker.getHeight() / 2);

                sticker.downX = x_cord - sticker.centerX;
                // Centre minus touch gives an upward y axis, which matches atan2's
                // counter-clockwise angles.
                sticker.downY = sticker.centerY - y_cord;
                break;
            case MotionEvent.ACTION_MOVE:

                double angle = Math.toDegrees(Math.atan2(sticker.downY, sticker.downX));
                double newAngle = Math.toDegrees(Math.atan2(sticker.centerY - y_cord, x_cord - sticker.centerX));

                // Start angle minus current angle is the clockwise turn, the same direction as
                // View rotation. A start vector straight up (90) and a current one pointing right
                // (0) gives 90.
                int rotatedTo = (int) (angle - newAngle);
                if (rotatedTo < 0) {
                    rotatedTo += 360;

                }

                sticker.container.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                // The sum is taken modulo 360, so a start rotation of 300 plus a turn of 90 gives
                // 30.
                sticker.rotate((sticker.startRotation + rotatedTo) % 360.0F);
                break;
        }
        sticker.container.invalidate();
        return true;
    }
}
