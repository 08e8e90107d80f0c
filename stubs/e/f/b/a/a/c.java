// Stand-in for the ads SDK's AdLoader (obfuscated e.f.b.a.a.c) and its builder a_2, with no
// network: a load delivers a native ad to the loaded-listener on the main thread.
package e.f.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class c {
    private final a_2 builder;

    c(a_2 builder) {
        this.builder = builder;
    }

    /** Loads one native ad for the request. */
    public void a(d_2 request) {
        // Always succeeds with an ad headlined by the ad unit id; the SDK can fail to load.
        new Handler(Looper.getMainLooper()).post(() -> builder.loaded.a(new e.f.b.a.a.b.j(builder.adUnitId)));
    }

    public static class a_2 {
        final String adUnitId;
        e.f.b.a.a.b.j.a_2 loaded;
        b_2 listener;

        public a_2(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /** Sets who receives loaded native ads. */
        public a_2 a(e.f.b.a.a.b.j.a_2 onLoaded) {
            loaded = onLoaded;
            return this;
        }

        /** Sets the ad listener. */
        public a_2 a(b_2 adListener) {
            listener = adListener;
            return this;
        }

        public c a() {
            return new c(this);
        }
    }
}
