// Stand-in for Universal Image Loader's ImageSize (obfuscated e.h.a.b.a.e_2), wrapping the real one.
package e.h.a.b.a;

import com.nostra13.universalimageloader.core.assist.ImageSize;

public class e_2 {
    public final ImageSize size;

    public e_2(int width, int height) {
        size = new ImageSize(width, height);
    }
}
