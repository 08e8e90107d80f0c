package app.clipart;

import android.content.Context;

/**
 * Converts the clip art model's stored geometry, kept in dp, to pixels on this screen, and
 * colours to their "#AARRGGBB" codes.
 */
public class ColorConverter {
    /**
     * Pixels per dp, e.g. 2.0 turns a stored 40 into 80 pixels.
     */
    public final float density;
    /**
     * Width and height of the editor's main layout, in pixels.
     */
    public final int[] mainSize;

    public ColorConverter(float density, int[] mainSize) {
        this.density = density;
        // The array is kept, not copied, so later writes by the caller show up in getScreenWidth.
        this.mainSize = mainSize;
    }

    /**
     * The resize layout's size is not needed: stored geometry converts by the screen density.
     */
    public static ColorConverter create(Context context, int[] mainSize, int[] resizeSize) {
        return new ColorConverter(context.getResources().getDisplayMetrics().density, mainSize);
    }

    /**
     * A stored horizontal length or position in pixels.
     */
    public float scaleHorizontal(float dp) {
        // Both axes use the same factor, so stored proportions are kept on screen.
        return dp * density;
    }

    /**
     * A stored vertical length or position in pixels.
     */
    public float scaleVertical(float dp) {
        return dp * density;
    }

    /**
     * Width of the main layout, which bounds how far a sticker may grow.
     */
    public int getScreenWidth() {
        return mainSize[0];
    }

    /**
     * The colour as "#AARRGGBB", e.g. -1 gives "#FFFFFFFF".
     */
    public static String toColorCode(int color) {
        return String.format("#%08X", color);
    }
}
