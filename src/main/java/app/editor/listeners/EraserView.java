/*
 * Erases parts of an image by painting touch strokes into a mask bitmap that starts as a copy of
 * the source. In mode 1, touches grow erasePath. Each onDraw stamps the whole path into the mask
 * with a paint that clears pixels, then draws the mask on screen. Callers can set the stroke
 * width, the on-screen alpha and a blur task, and the static accessors hand out the source and the
 * mask canvas.
 */
package app.editor.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;

public class EraserView extends View {
   private Path erasePath;
    private Paint erasePaint,bitmapPaint;
    private MaskFilter blurFilter;
    private int blurRadius = 50;
    /**
     * Starts at -1, so touches are ignored until setMode(1); onDraw behaves the same in every
     * mode.
     */
    int mode = -1;
    /**
     * Backed by maskBitmap after construction; onDraw writes through this.canvas to keep it apart
     * from its own parameter.
     */
    Canvas canvas = new Canvas();
    Bitmap source;
    Bitmap maskBitmap;

    public EraserView(Context context, Bitmap imageBitmap) {
        super(context);
        source = imageBitmap;
        erasePath = new Path();
        erasePaint = new Paint();
        bitmapPaint = new Paint();
        maskBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
                Bitmap.Config.ARGB_8888);
        blurFilter = new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL);

        canvas.setBitmap(maskBitmap);
        canvas.drawBitmap(source, 0, 0, null);
        erasePaint.setAlpha(0x0);
        erasePaint.setAntiAlias(true);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeJoin(Paint.Join.MITER);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeWidth(10);
        // With DST_IN and alpha 0, the stroke leaves zero alpha in the mask wherever it passes;
        // the blur softens its edges.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        erasePaint.setDither(true);
        erasePaint.setMaskFilter(blurFilter);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (mode == 2) {
            this.canvas.drawPath(erasePath, erasePaint);
            canvas.drawBitmap(maskBitmap, 0, 0, bitmapPaint);
        } else if (mode == 3) {
            this.canvas.drawPath(erasePath, erasePaint);
            canvas.drawBitmap(maskBitmap, 0, 0, bitmapPaint);
        } else {
            this.canvas.drawPath(erasePath, erasePaint);
            canvas.drawBitmap(maskBitmap, 0, 0, bitmapPaint);
        }

        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are only handled in mode 1
        if (mode != 1) return false;

        // Coordinates are used unchanged, because the mask is drawn unscaled at the view's origin.
        float inversTouchX = event.getX();
        float inverseTouchY = event.getY();

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // moveTo starts a new subpath, so separate strokes are not joined by a line.
                erasePath.moveTo(inversTouchX, inverseTouchY);
                // The tools are hidden while a finger is down and shown again on ACTION_UP.
                Photo_EditActivity.emojiToolsLayout.setVisibility(View.GONE);

                break;
            case MotionEvent.ACTION_MOVE:
                erasePath.lineTo(inversTouchX, inverseTouchY);
                break;

            case MotionEvent.ACTION_UP:
                Photo_EditActivity.emojiToolsLayout.setVisibility(View.VISIBLE);
                break;

            default:
                return false;
        }
        invalidate();
        return true;

    }

    public void setEraserWidth(int wdt) {
        // The whole path is redrawn with the current paint, so a new width also applies to earlier
        // strokes on the next draw.
        erasePaint.setStrokeWidth(wdt);

    }

    public void setMode(int m) {
        mode = m;

    }

    public void setEraseAlpha(int val) {

        // An alpha from 0 to 255 fades only the on-screen mask; the mask pixels stay as they are.
        bitmapPaint.setAlpha(val);
        invalidate();

    }

    public static Bitmap getSource(EraserView view) {
        return view.source;
    }

    public static Canvas getMaskCanvas(EraserView view) {
        return view.canvas;
    }

    public void applyBlur(int blurRadius) {

        BlurTask blurTask = new BlurTask(this, blurRadius);
        blurTask.execute();
    }
}
