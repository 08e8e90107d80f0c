// Stand-in for Universal Image Loader's ImageLoadingProgressListener (obfuscated e.h.a.b.f.b_2).
package e.h.a.b.f;

import android.view.View;

public interface b_2 {
    void a(String uri, View view, int current, int total);
}
