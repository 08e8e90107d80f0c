/*
 * Builds the home screen. Start opens the system image picker. A picked URI is forwarded to
 * CropActivity as intent data, where CropActivity reads it. The creations button opens
 * MyCreationActivity and then may call interstitialAd.a.c(). Back opens ExitActivity instead of
 * closing this screen. Ad objects are built in onCreate, with a native ad loader that hands
 * results to NativeAdLoadedListener.
 */
package black.orange.emoji.background.changer.corner;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.editor.listeners.MainAdListener;
import app.editor.listeners.NativeAdLoadedListener;
import app.editor.listeners.SilentAdListener;
import app.editor.listeners.SilentCallback;
import b.b.i.a.m;
import e.f.b.a.a.h_2;

/**
 * Home screen: pick a photo to edit, open the saved creations, and the native ad.
 */
public class MainActivity extends m {
    /**
     * Request code that ties the picker's result to this screen's onActivityResult.
     */
    private static final int PICK_IMAGE = 1;
    private h_2 interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_start).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE));
        findViewById(R.id.btn_my_creation).setOnClickListener(v -> {
            startActivity(new Intent(this, MyCreationActivity.class));
            // Runs after the start request, only when interstitialAd.a() returns true.
            if (interstitialAd.a())
                interstitialAd.a.c();
        });
        // The creations listener reads interstitialAd, so it is assigned here, before onCreate
        // returns and a click can arrive.
        loadInterstitialAd();
        new e.f.b.a.a.c.a_2(this, getString(R.string.native_ad)).a(new NativeAdLoadedListener(this))
                .a(new SilentAdListener(this)).a().a(new e.f.b.a.a.d_2.a_2().a());
    }

    public void loadInterstitialAd() {
        // Each call replaces the field with a new instance, built with the interstitial unit
        // string and a MainAdListener for this activity.
        interstitialAd = new h_2(this);
        interstitialAd.a(getString(R.string.Intrestial));
        interstitialAd.a(new MainAdListener(this));
        interstitialAd.a.a(new e.f.b.a.a.d_2.a_2().a().a);
    }

    public static void populateAdView(MainActivity activity, e.f.b.a.a.b.j nativeAd, UnifiedNativeAdView adView) {
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.c());
        adView.setNativeAd(nativeAd);
        nativeAd.f().a(new SilentCallback(activity));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with a URI continues; cancel or empty data leaves this screen as
        // it is.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            startActivity(new Intent(this, CropActivity.class).setData(data.getData()));
        }
    }

    @Override
    public void onBackPressed() {
        // This screen stays in the back stack under ExitActivity, whose yes button ends the task's
        // activities.
        startActivity(new Intent(this, ExitActivity.class));
    }
}
