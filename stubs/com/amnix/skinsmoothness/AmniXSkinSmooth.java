// Stand-in for the AmniX skin smoothing library, whose work runs in native code: here in Java.
// Smoothing blurs the picture and mixes the blur back in where it differs little from the
// original (flat skin), and keeps the original where it differs much (edges), by the strength.
package com.amnix.skinsmoothness;

import android.graphics.Bitmap;

public class AmniXSkinSmooth {
    /** The shared instance. */
    public static AmniXSkinSmooth a;
    private Bitmap source, result;
    private int[] pixels;

    public AmniXSkinSmooth() {
    }

    /** Stores the picture to smooth. */
    public void a(Bitmap bitmap, boolean recycle) {
        source = bitmap;
    }

    /** Reads the stored picture's pixels. */
    public void c() {
        pixels = new int[source.getWidth() * source.getHeight()];
        source.getPixels(pixels, 0, source.getWidth(), 0, 0, source.getWidth(), source.getHeight());
    }

    /** Smooths by the strength, from 0 (none) to 100 and more (full). */
    public void a(float strength) {
        int width = source.getWidth(), height = source.getHeight();
        int radius = Math.max(1, Math.min(width, height) / 60);
        Bitmap blur = source.copy(Bitmap.Config.ARGB_8888, true);
        for (int round = 1; round <= 4; round++) {
            new com.enrique.stackblur.NativeBlurProcess.a_2(blur, radius, 1, 0, 2 - round % 2).call();
        }
        int[] blurred = new int[pixels.length];
        blur.getPixels(blurred, 0, width, 0, 0, width, height);
        float amount = Math.min(1f, Math.max(0f, strength / 100f));
        int[] out = new int[pixels.length];
        for (int p = 0; p < pixels.length; p++) {
            int color = pixels[p] & 0xFF000000;
            for (int shift = 0; shift <= 16; shift += 8) {
                int o = (pixels[p] >> shift) & 255, b = (blurred[p] >> shift) & 255;
                float weight = amount * Math.max(0f, 1f - Math.abs(o - b) / 48f);
                color |= Math.round(o + (b - o) * weight) << shift;
            }
            out[p] = color;
        }
        result = Bitmap.createBitmap(out, width, height, Bitmap.Config.ARGB_8888);
    }

    /** The smoothed picture. */
    public Bitmap b() {
        return result;
    }

    /** Lets go of the pictures. */
    public void d() {
        source = null;
        pixels = null;
    }
}
