package app.image.options;

import android.graphics.Bitmap;

import e.h.a.b.d_2;

/**
 * Holds two shared display option sets that differ only in bitmap config; ARGB_4444 takes half the
 * memory per pixel of ARGB_8888 at the cost of colour depth.
 */
public class ImageOptions {

    public static d_2 argb8888Options;
    public static d_2 argb4444Options;

    static {
        d_2.a_2 argb8888Builder = new d_2.a_2();
        argb8888Builder.h = true;
        argb8888Builder.i = true;
        argb8888Builder.m = true;
        // Both sets decode with power-of-two subsampling.
        argb8888Builder.j = e.h.a.b.a.d_2.IN_SAMPLE_POWER_OF_2;
        argb8888Builder.a(Bitmap.Config.ARGB_8888);
        argb8888Options = argb8888Builder.a();

        d_2.a_2 argb4444Builder = new d_2.a_2();
        argb4444Builder.h = true;
        argb4444Builder.i = true;
        argb4444Builder.m = true;
        argb4444Builder.j = e.h.a.b.a.d_2.IN_SAMPLE_POWER_OF_2;
        argb4444Builder.a(Bitmap.Config.ARGB_4444);
        argb4444Options = argb4444Builder.a();
    }
}
