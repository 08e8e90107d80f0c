// Stand-in for Universal Image Loader's ImageScaleType (obfuscated e.h.a.b.a.d_2).
package e.h.a.b.a;

public enum d_2 {
    NONE, IN_SAMPLE_POWER_OF_2, IN_SAMPLE_INT, EXACTLY
}
