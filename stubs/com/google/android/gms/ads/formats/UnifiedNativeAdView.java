// Stand-in for the ads SDK's native ad view: a frame that holds the native ad it shows.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    public e.f.b.a.a.b.j nativeAd;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the native ad this view shows. */
    public void setNativeAd(e.f.b.a.a.b.j ad) {
        // Only stores the ad; the ads SDK also registers the view for the ad's clicks and
        // impressions.
        nativeAd = ad;
    }
}
