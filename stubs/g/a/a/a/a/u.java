// Stand-in for GPUImage's GPUImageFilter (obfuscated g.a.a.a.a.u). GPUImage renders with OpenGL;
// this stand-in filters on the CPU instead: filter(Bitmap) is the hook that each filter overrides,
// and the base filter passes the picture through unchanged.
package g.a.a.a.a;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public class u {
    /** What a pass-through filter's constructor and setters were given, by setter name and parameter type. */
    public final Map<String, Object> values = new HashMap<>();

    public u() {
    }

    /** The filtered picture; the source is left unchanged. */
    public Bitmap filter(Bitmap source) {
        return source;
    }

    /** The ARGB pixels of the picture. */
    protected static int[] pixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    /** A new ARGB_8888 picture of the given size holding the pixels. */
    protected static Bitmap bitmap(int[] pixels, int width, int height) {
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    protected static int clamp(float value) {
        return value < 0 ? 0 : value > 255 ? 255 : Math.round(value);
    }

    /**
     * Blurs the pixels in place with a box of the given radius, first along rows, then along
     * columns; the channels are averaged with their alpha.
     */
    protected static void boxBlur(int[] pixels, int width, int height, int radius) {
        int[] line = new int[Math.max(width, height)];
        for (int y = 0; y < height; y++) {
            blurLine(pixels, y * width, 1, width, radius, line);
        }
        for (int x = 0; x < width; x++) {
            blurLine(pixels, x, width, height, radius, line);
        }
    }

    /** Box-blurs count pixels starting at start, step apart, using line as scratch space. */
    public static void blurLine(int[] pixels, int start, int step, int count, int radius, int[] line) {
        for (int i = 0; i < count; i++) {
            line[i] = pixels[start + i * step];
        }
        long a = 0, r = 0, g = 0, b = 0;
        int window = 2 * radius + 1;
        for (int i = -radius; i <= radius; i++) {
            int c = line[Math.min(Math.max(i, 0), count - 1)];
            a += c >>> 24; r += (c >> 16) & 255; g += (c >> 8) & 255; b += c & 255;
        }
        for (int i = 0; i < count; i++) {
            pixels[start + i * step] = (int) (a / window) << 24 | (int) (r / window) << 16 | (int) (g / window) << 8
                    | (int) (b / window);
            int out = line[Math.max(i - radius, 0)];
            int in = line[Math.min(i + radius + 1, count - 1)];
            a += (in >>> 24) - (out >>> 24);
            r += ((in >> 16) & 255) - ((out >> 16) & 255);
            g += ((in >> 8) & 255) - ((out >> 8) & 255);
            b += (in & 255) - (out & 255);
        }
    }
}
