package app.sticker;

import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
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

    /**
     * Lays the text out at the suggested size within the available width: -1 when it fits the
     * available height, 1 when it does not.
     */
    @Override
    public int onTestSize(int suggestedSize, RectF availableSpace) {
        paint.setTextSize(suggestedSize);
        paint.setTypeface(view.getTypeface());
        String text = view.getText().toString();
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, (int) availableSpace.width())
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).setIncludePad(true).build();
        rect.set(0, 0, layout.getWidth(), layout.getHeight());
        return rect.height() <= availableSpace.height() ? -1 : 1;
    }
}
