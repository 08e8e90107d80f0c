// Stand-in for GPUImage's GPUImageContrastFilter (obfuscated g.a.a.a.a.i), on the CPU: moves each
// channel away from mid-grey by the contrast factor (1 leaves the picture unchanged).
package g.a.a.a.a;

import android.graphics.Bitmap;

public class i extends u {
    public float contrast;

    public i() {
        this(1.2F);
    }

    public i(float contrast) {
        this.contrast = contrast;
    }

    public void a(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public Bitmap filter(Bitmap source) {
        int[] pixels = pixels(source);
        for (int p = 0; p < pixels.length; p++) {
            int color = pixels[p] & 0xFF000000;
            for (int shift = 0; shift <= 16; shift += 8) {
                color |= clamp((((pixels[p] >> shift) & 255) - 127.5f) * contrast + 127.5f) << shift;
            }
            pixels[p] = color;
        }
        return bitmap(pixels, source.getWidth(), source.getHeight());
    }
}
