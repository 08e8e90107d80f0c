/*
 * Resizes a sticker while the zoom button is dragged, growing or shrinking it symmetrically about
 * its center along its own rotated axes. ACTION_DOWN snapshots the touch point, size and margins
 * into the sticker's shared fields. Each move recomputes size and margins from that snapshot, not
 * from the previous move, so errors do not accumulate.
 */
package app.sticker;

import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

// change layout params
public class ZoomTouchListener implements View.OnTouchListener {

    public final TextArtView textArt;


    public ZoomTouchListener(final TextArtView textArt) {
        this.textArt = textArt;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int x_cord = (int) event.getRawX();
        int y_cord = (int) event.getRawY();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textArt.contentLayout.getLayoutParams();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                textArt.downX = x_cord;
                textArt.downY = y_cord;
                textArt.width = textArt.contentLayout.getWidth();
                textArt.height = textArt.contentLayout.getHeight();
                textArt.originalLeftMargin = params.leftMargin;
                textArt.originalTopMargin = params.topMargin;
                break;
            case MotionEvent.ACTION_MOVE:
                int leftMarginBal = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, textArt.getResources().getDisplayMetrics());
                RelativeLayout.LayoutParams textParamsLp = (RelativeLayout.LayoutParams) textArt.textView.getLayoutParams();
                // Keeps the text view inset by 12dp on every side of the resized box.
                textParamsLp.setMargins(leftMarginBal, leftMarginBal, leftMarginBal, leftMarginBal);
                textArt.textView.setLayoutParams(textParamsLp);

                float angle = (float) Math.toDegrees(Math.atan2(y_cord - textArt.downY, x_cord - textArt.downX));
                if (angle < 0.0f) {
                    angle += 360.0f;
                }

                int newX = x_cord - textArt.downX;
                int newY = y_cord - textArt.downY;
                double distanceBal = Math.sqrt((newX * newX) + (newY * newY));

                // Projects the drag vector onto the sticker's rotated axes by subtracting its
                // rotation from the drag angle. At rotation 0, a drag 30 right and 40 down gives
                // distance 50 and projections of about 30 and 40, truncated to int.
                int addX = (int) (distanceBal * Math.cos(Math.toRadians(angle - textArt.contentLayout.getRotation())));
                int addY = (int) (distanceBal * Math.sin(Math.toRadians(angle - textArt.contentLayout.getRotation())));

                // Doubling the projection while shifting the margin by one projection keeps the
                // center fixed: width 200 at margin 100 becomes 260 at margin 70.
                int width = addX * 2 + textArt.width;
                int height = addY * 2 + textArt.height;

                // A size is applied only when strictly between one fifth of screenSize[0] and
                // screenSize[0], and shrinking is skipped once the text size is already below 8.
                if (params.width > width && textArt.textView.getTextSize() < 8.0f) {

                } else if (width > textArt.screenSize[0] / 5 && width < textArt.screenSize[0]) {
                    params.width = width;
                    params.leftMargin = (int) (textArt.originalLeftMargin - addX);
                }
                if (params.height > height && textArt.textView.getTextSize() < 8.0f) {

                } else if (height > textArt.screenSize[0] / 5 && height < textArt.screenSize[0]) {
                    params.height = height;
                    params.topMargin = (int) (textArt.originalTopMargin - addY);
                }

                textArt.contentLayout.setLayoutParams(params);
                textArt.textArtEntity.setLayoutParams(params);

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
