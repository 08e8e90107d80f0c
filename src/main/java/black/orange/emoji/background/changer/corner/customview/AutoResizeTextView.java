package black.orange.emoji.background.changer.corner.customview;

import android.content.Context;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.widget.EditText;

import app.sticker.AutoResizeHolder;

/**
 * An editable text that shrinks its text size until the text fits its box, from the size last
 * set down to the minimum size.
 */
public class AutoResizeTextView extends EditText {

    /**
     * Tells whether the text fits the available space at a suggested size: below 0 when it fits,
     * above 0 when it is too large.
     */
    public interface SizeTester {
        int onTestSize(int suggestedSize, RectF availableSpace);
    }

    public float maxTextSize;
    public float minTextSize = 8.0F;
    public boolean enableSizeCache = true;
    public final SparseIntArray sizeCache = new SparseIntArray();
    public final RectF availableSpace = new RectF();
    public SizeTester sizeTester;

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getTextSize is in pixels, so the upper bound starts at the size the view was inflated
        // with.
        maxTextSize = getTextSize();
        sizeTester = new AutoResizeHolder(this, new TextPaint(getPaint()));
    }

    public void setEnableSizeCache(boolean enable) {
        enableSizeCache = enable;
        sizeCache.clear();
        resizeText();
    }

    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
        resizeText();
    }

    @Override
    public void setTextSize(float size) {
        // The argument is used as a pixel upper bound, because resizeText applies COMPLEX_UNIT_PX.
        maxTextSize = size;
        // Cleared because cache keys do not include the maximum size.
        sizeCache.clear();
        resizeText();
    }

    /**
     * Sets the largest size from min to max at which the text fits the view's inner box.
     */
    public void resizeText() {
        if (sizeTester == null) return;
        int width = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int height = getMeasuredHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        // Before measurement the box is empty, so nothing happens; onSizeChanged runs the resize
        // again later.
        if (width <= 0 || height <= 0) return;
        availableSpace.set(0, 0, width, height);
        // Multiplication binds tighter than xor, so the key is hash ^ (width * 31) ^ height.
        int key = getText().toString().hashCode() ^ width * 31 ^ height;
        int size = enableSizeCache ? sizeCache.get(key, -1) : -1;
        if (size < 0) {
            int low = (int) minTextSize;
            int high = (int) maxTextSize;
            // Starting at low means the minimum is used when even that size does not fit.
            size = low;
            while (low <= high) {
                // The unsigned shift halves the sum without going negative on overflow.
                int middle = (low + high) >>> 1;
                // The binary search assumes that every size below a fitting size also fits.
                if (sizeTester.onTestSize(middle, availableSpace) < 0) {
                    size = middle;
                    low = middle + 1;
                } else {
                    high = middle - 1;
                }
            }
            if (enableSizeCache) sizeCache.put(key, size);
        }
        // The call goes to super so the override, which would reset maxTextSize and resize again,
        // is skipped.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        resizeText();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        resizeText();
    }
}
