// Stand-in for GPUImage's GPUImage (obfuscated g.a.a.a.a.a_2): holds a picture and a filter and
// renders the filtered picture on the CPU (see u).
package g.a.a.a.a;

import android.content.Context;
import android.graphics.Bitmap;

public class a_2 {
    /** The picture. */
    public Bitmap a;
    /** The filter. */
    public u b = new u();
    /** The renderer that the picture and the filter are handed to. */
    public final Renderer d = new Renderer();
    private Bitmap result;

    public a_2(Context context) {
    }

    /** Sets the picture. */
    public void b(Bitmap bitmap) {
        a = bitmap;
        d.a(bitmap, false);
    }

    /** Sets the filter. */
    public void a(u filter) {
        b = filter;
        d.a(filter);
    }

    /** Renders the renderer's picture through its filter. */
    public void b() {
        result = d.image == null ? null : d.filter.filter(d.image);
    }

    /** The filtered picture, rendered first if it has not been. */
    public Bitmap a() {
        if (result == null) b();
        return result;
    }

    public static class Renderer {
        Bitmap image;
        u filter = new u();

        public void a(u filter) {
            this.filter = filter;
        }

        public void a(Bitmap bitmap, boolean recycle) {
            // The recycle flag is ignored here, while GPUImage's renderer recycles the bitmap when
            // it is true.
            image = bitmap;
        }
    }
}
