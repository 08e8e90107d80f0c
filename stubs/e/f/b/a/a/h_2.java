// Stand-in for the ads SDK's InterstitialAd (obfuscated e.f.b.a.a.h_2), with no network: a load
// succeeds and reports d() on the main thread; showing reports a() (closed) at once.
package e.f.b.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class h_2 {
    public final Loader a = new Loader();
    private b_2 listener = new b_2() {
    };
    private boolean loaded;

    public h_2(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    public void a(b_2 adListener) {
        listener = adListener;
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean a() {
        return loaded;
    }

    public class Loader {
        /** Loads an ad for the request. */
        public void a(Bundle request) {
            new Handler(Looper.getMainLooper()).post(() -> {
                loaded = true;
                listener.d();
            });
        }

        /** Shows the loaded ad, which the user closes at once. */
        public void c() {
            if (!loaded) return;
            loaded = false;
            listener.a();
        }
    }
}
