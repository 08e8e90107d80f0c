// Stand-in for GPUImage's GPUImageOverlayBlendFilter (obfuscated g.a.a.a.a.G), on the CPU: blends
// the second picture over the first in overlay mode, weighted by the second picture's alpha.
package g.a.a.a.a;

import android.graphics.Bitmap;

public class G extends Y {

    @Override
    public Bitmap filter(Bitmap source) {
        if (second == null) return source;
        int width = source.getWidth(), height = source.getHeight();
        int[] base = pixels(source);
        int[] over = pixels(second.getWidth() == width && second.getHeight() == height ? second
                : Bitmap.createScaledBitmap(second, width, height, true));
        for (int p = 0; p < base.length; p++) {
            float alpha = (over[p] >>> 24) / 255f;
            int color = base[p] & 0xFF000000;
            for (int shift = 0; shift <= 16; shift += 8) {
                float b = ((base[p] >> shift) & 255) / 255f, o = ((over[p] >> shift) & 255) / 255f;
                float blend = b < 0.5f ? 2 * b * o : 1 - 2 * (1 - b) * (1 - o);
                color |= clamp((b * (1 - alpha) + blend * alpha) * 255) << shift;
            }
            base[p] = color;
        }
        return bitmap(base, width, height);
    }
}
