/*
 * Resizes a sticker as the user drags its zoom button. On press it records the raw touch point and
 * the container's starting size and left margin in shared StickerView fields. On each move it
 * projects the drag vector onto the box's rotated axes and grows each side by twice the projected
 * length, keeping the horizontal centre. A new size is applied only while the width lies strictly
 * between a seventh of the screen width and one and a quarter screen widths.
 */
package app.sticker;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class ResizeTouchListener implements View.OnTouchListener {

    public final StickerView sticker;

    public ResizeTouchListener(StickerView sticker) {
        this.sticker = sticker;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (sticker.frozen) return sticker.frozen;

        // Raw screen coordinates keep the offsets stable while the box under the finger moves and
        // resizes.
        int x_cord = (int) motionEvent.getRawX();
        int y_cord = (int) motionEvent.getRawY();

        RelativeLayout.LayoutParams parms = (RelativeLayout.LayoutParams) sticker.container
                .getLayoutParams();

        switch (motionEvent.getAction()) {

            case MotionEvent.ACTION_DOWN:

                sticker.downX = x_cord;
                sticker.downY = y_cord;

                // Every later move is measured from these starting values, so the result depends
                // on the total drag and not on the events in between.
                sticker.startWidth = sticker.container.getWidth();
                sticker.startHeight = sticker.container.getHeight();
                int[] location = new int[2];
                sticker.container.getLocationOnScreen(location);
                sticker.startLeftMargin = parms.leftMargin;
                int startTopMargin = parms.topMargin;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_MOVE:

                // Drag direction in degrees, with y pointing down, normalised to the range 0 to
                // 360.
                float angle = (float) Math.toDegrees(Math.atan2(y_cord - sticker.downY, x_cord
                        - sticker.downX));

                if (angle < 0) {
                    angle += 360;

                }

                int changeWidth = x_cord - sticker.downX;
                int changeHeight = y_cord - sticker.downY;
                double length1 = Math.sqrt(changeWidth * changeWidth + changeHeight * changeHeight);

                // Subtracting the rotation expresses the drag in the box's own axes. A 100 px drag
                // to the right on a box turned 90 degrees gives cos(-90) = 0 for width and
                // sin(-90) * 100 = -100 for height.
                int newWidth = (int) (length1 * Math.cos(Math.toRadians(angle - sticker.container.getRotation())));
                int newHeight = (int) (length1 * Math.sin(Math.toRadians(angle - sticker.container.getRotation())));

                // The change is doubled because the box grows on both sides of its centre. A start
                // width of 300 with a 50 px projection gives 400.
                newWidth = sticker.startWidth + newWidth * 2;
                newHeight = sticker.startHeight + newHeight * 2;

                // Only the width is range-checked, and the height is applied along with it. With a
                // screen width of 1080, a width must exceed 1080/7 (about 154) and stay below
                // 1350.
                if (newWidth > (sticker.colorConverter.getScreenWidth() / 7) && newWidth < sticker.colorConverter.getScreenWidth() + sticker.colorConverter.getScreenWidth() / 4 ) {

                    parms.width = newWidth;
                    parms.height = newHeight;
                    // The left margin moves by half the width change to keep the horizontal
                    // centre. The top margin is not adjusted.
                    parms.leftMargin = sticker.startLeftMargin - ((newWidth - sticker.startWidth) / 2);

                }

                sticker.container.setLayoutParams(parms);
                sticker.entity.setLayoutParams(parms);

                break;
        }
        // Every event, including those the switch ignores, fires a long click on the container and
        // is consumed.
        sticker.container.performLongClick();
        Log.e("Move", "Width:+" + parms.width + " Height:" + parms.height);
        Log.d("Move", "Width:+" + sticker.entity.getLayoutParams().width + " Height:" + sticker.entity.getLayoutParams().height);
        sticker.container.invalidate();
        return true;
    }
}
