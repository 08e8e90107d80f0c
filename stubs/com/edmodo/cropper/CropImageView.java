// Stand-in for the cropper library's CropImageView: shows the picture with the crop window drawn
// over it; the window is the largest centred one of the fixed aspect ratio, or the whole picture
// when the ratio is free.
package com.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    private Bitmap bitmap;
    private boolean fixedAspectRatio;
    private int ratioX = 1, ratioY = 1;
    private final Paint paint = new Paint();

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        invalidate();
    }

    /** Sets the aspect ratio as width, height. */
    public void a(int x, int y) {
        ratioX = x;
        ratioY = y;
        invalidate();
    }

    /** The crop window in picture pixels. */
    private Rect window(int width, int height) {
        if (!fixedAspectRatio) return new Rect(0, 0, width, height);
        int w = width, h = width * ratioY / ratioX;
        if (h > height) {
            h = height;
            w = height * ratioX / ratioY;
        }
        int left = (width - w) / 2, top = (height - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) return null;
        Rect r = window(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(window(getWidth(), getHeight()), paint);
    }
}
