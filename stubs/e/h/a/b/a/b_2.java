// Stand-in for Universal Image Loader's FailReason (obfuscated e.h.a.b.a.b_2), wrapping the real one.
package e.h.a.b.a;

import com.nostra13.universalimageloader.core.assist.FailReason;

public class b_2 {
    public final FailReason reason;

    public b_2(FailReason reason) {
        this.reason = reason;
    }
}
