// Stand-in for GPUImage's GPUImageOpacityFilter (obfuscated g.a.a.a.a.F), on the CPU: scales the
// picture's alpha by the opacity.
package g.a.a.a.a;

import android.graphics.Bitmap;

public class F extends u {
    public float opacity = 1.0F;

    public void a(float opacity) {
        this.opacity = opacity;
    }

    @Override
    public Bitmap filter(Bitmap source) {
        int[] pixels = pixels(source);
        for (int p = 0; p < pixels.length; p++) {
            pixels[p] = clamp((pixels[p] >>> 24) * opacity) << 24 | (pixels[p] & 0xFFFFFF);
        }
        return bitmap(pixels, source.getWidth(), source.getHeight());
    }
}
