// Stand-in for GPUImage's GPUImageBoxBlurFilter (obfuscated g.a.a.a.a.e_2), on the CPU: a box blur
// whose radius is the blur size rounded up.
package g.a.a.a.a;

import android.graphics.Bitmap;

public class e_2 extends u {
    public float blurSize;

    public e_2() {
        this(1.0F);
    }

    public e_2(float blurSize) {
        this.blurSize = blurSize;
    }

    @Override
    public Bitmap filter(Bitmap source) {
        int[] pixels = pixels(source);
        boxBlur(pixels, source.getWidth(), source.getHeight(), Math.max(1, (int) Math.ceil(blurSize)));
        return bitmap(pixels, source.getWidth(), source.getHeight());
    }
}
