package app.editor.model.filter;

import android.graphics.Bitmap;

import g.a.a.a.a.e_2;
import g.a.a.a.a.u;

/**
 * Smooths skin and brightens: a blurred copy is mixed in where it differs little from the picture,
 * by the beauty level, and every channel is lifted by the bright level.
 */
public class BeautyFilter extends u {
    /**
     * From 0 (no smoothing) to 1 (full).
     */
    public float beautyLevel;
    /**
     * From 0 (unchanged) to 1 (a quarter of full brightness added).
     */
    public float brightLevel;

    public void setBeautyLevel(float beautyLevel) {
        this.beautyLevel = beautyLevel;
    }

    public void setBrightLevel(float brightLevel) {
        this.brightLevel = brightLevel;
    }

    @Override
    public Bitmap filter(Bitmap source) {
        int width = source.getWidth(), height = source.getHeight();
        int[] pixels = pixels(source);
        // The argument is the shorter side divided by 80, never below 1. For example, 1080 by 1920
        // gives 13, and 60 by 60 gives 1.
        int[] blurred = pixels(new e_2(Math.max(1, Math.min(width, height) / 80)).filter(source));
        for (int p = 0; p < pixels.length; p++) {
            // Alpha is kept as it was; only the three colour channels below change.
            int color = pixels[p] & 0xFF000000;
            // Shifts 0, 8 and 16 cover the blue, green and red bytes of an ARGB pixel.
            for (int shift = 0; shift <= 16; shift += 8) {
                int original = (pixels[p] >> shift) & 255, blur = (blurred[p] >> shift) & 255;
                // Weight drops to 0 where the two differ by 48 or more, so edges keep their
                // detail. For example, a difference of 12 at level 1 gives 0.75.
                float weight = beautyLevel * Math.max(0F, 1F - Math.abs(original - blur) / 48F);
                float value = original + (blur - original) * weight + brightLevel * 64F;
                color |= clamp(value) << shift;
            }
            pixels[p] = color;
        }
        return bitmap(pixels, width, height);
    }
}
