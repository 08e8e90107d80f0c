// Stand-in for the ads SDK's banner view: an empty view, with no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Its a(request) does nothing, unlike the ads SDK, which fetches a banner.
 */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the request. */
    public void a(e.f.b.a.a.d_2 request) {
    }
}
