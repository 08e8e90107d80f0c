/*
 * Callback that, given the j object, inflates google_native_ad as a UnifiedNativeAdView, fills it
 * via MainActivity.populateAdView and places it in the fl_adplaceholder frame.
 */
package app.editor.listeners;

import android.widget.FrameLayout;

import black.orange.emoji.background.changer.corner.MainActivity;
import black.orange.emoji.background.changer.corner.R;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class NativeAdLoadedListener implements e.f.b.a.a.b.j.a_2 {
    final MainActivity activity;

    public NativeAdLoadedListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void a(e.f.b.a.a.b.j nativeAd) {
        FrameLayout frameLayout = (FrameLayout) this.activity.findViewById(R.id.fl_adplaceholder);
        // Inflated with no parent; the layout's root must be a UnifiedNativeAdView or the cast
        // throws.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.google_native_ad, null);
        MainActivity.populateAdView(this.activity, nativeAd, unifiedNativeAdView);
        // Clearing first replaces any earlier view instead of stacking them.
        frameLayout.removeAllViews();
        frameLayout.addView(unifiedNativeAdView);
    }
}
