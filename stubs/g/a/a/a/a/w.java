// Stand-in for GPUImage's GPUImageGaussianBlurFilter (obfuscated g.a.a.a.a.w), on the CPU: three
// box blurs in a row, which approach a Gaussian blur whose spread grows with the blur size.
package g.a.a.a.a;

import android.graphics.Bitmap;

public class w extends u {
    public float blurSize;

    public w() {
        this(1.0F);
    }

    public w(float blurSize) {
        this.blurSize = blurSize;
    }

    public void a(float blurSize) {
        this.blurSize = blurSize;
    }

    @Override
    public Bitmap filter(Bitmap source) {
        int[] pixels = pixels(source);
        int radius = Math.max(1, Math.round(blurSize));
        for (int pass = 0; pass < 3; pass++) boxBlur(pixels, source.getWidth(), source.getHeight(), radius);
        return bitmap(pixels, source.getWidth(), source.getHeight());
    }
}
