package app.sticker;

import android.graphics.RectF;
import android.text.TextPaint;

import black.orange.emoji.background.changer.corner.customview.AutoResizeTextView;

/**
 * Size tester bound to an AutoResizeTextView and its paint.
 */
public class AutoResizeHolder implements AutoResizeTextView.SizeTester {

    public final AutoResizeTextView view;
    public final TextPaint paint;
    public final RectF rect;

    /**
     * The rect starts empty and is reused across size checks rather than allocated per call.
     */
    public AutoResizeHolder(AutoResizeTextView view, TextPaint paint){
        this.view = view;
        this.paint = paint;
        this.rect = new RectF();
    }
}
