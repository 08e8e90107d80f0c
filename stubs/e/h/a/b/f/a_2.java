// Stand-in for Universal Image Loader's ImageLoadingListener (obfuscated e.h.a.b.f.a_2).
package e.h.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

public interface a_2 {
    /** Loading started. */
    void a(String uri, View view);

    /** Loading failed. */
    void a(String uri, View view, e.h.a.b.a.b_2 failReason);

    /** Loading finished with the picture. */
    void a(String uri, View view, Bitmap bitmap);

    /** Loading was cancelled. */
    void b(String uri, View view);
}
