// Stand-in for the colour picker library's ColorPickerView (obfuscated e.e.a.e_2): shows a disc of
// colours, hue around the centre and saturation outwards, and a touch picks the colour under it.
package e.e.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class e_2 extends View {

    /** How the colours are laid out: as petals or as rings; both pick the same way. */
    public enum a_2 {
        FLOWER, CIRCLE
    }

    public a_2 type = a_2.FLOWER;
    /** Number of colour steps from the centre to the rim. */
    public int density = 8;
    /** The picked colour. */
    public int selectedColor = Color.WHITE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public e_2(Context context) {
        super(context);
        setMinimumHeight((int) (200 * getResources().getDisplayMetrics().density));
    }

    public void setDensity(int density) {
        this.density = density;
        invalidate();
    }

    /** The colour at a point of the view: white at the centre, fully saturated at the rim. */
    public int colorAt(float x, float y) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float dx = x - getWidth() / 2f, dy = y - getHeight() / 2f;
        float hue = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        float step = Math.min(density, (int) (Math.hypot(dx, dy) / radius * density));
        return Color.HSVToColor(new float[]{hue, step / density, 1f});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        for (int ring = density; ring > 0; ring--) {
            for (int angle = 0; angle < 360; angle += 15) {
                double a = Math.toRadians(angle + 7.5);
                float r = radius * (ring - 0.5f) / density;
                float x = getWidth() / 2f + (float) Math.cos(a) * r, y = getHeight() / 2f + (float) Math.sin(a) * r;
                paint.setColor(colorAt(x, y));
                canvas.drawCircle(x, y, radius / density / 2, paint);
            }
        }
        paint.setColor(selectedColor);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius / density / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        selectedColor = colorAt(event.getX(), event.getY());
        invalidate();
        return true;
    }
}
