/*
 * Builds interstitialAd once in onCreate, with a PolicyCallback for this screen. onBackPressed
 * reads it on every press, so it must exist before back can be handled.
 */
package black.orange.emoji.background.changer.corner;

import android.os.Bundle;

import app.editor.listeners.PolicyCallback;
import b.b.i.a.m;
import e.f.b.a.a.h_2;

/**
 * Shows the privacy policy; back shows the interstitial, whose closing finishes the screen.
 */
public class Orange_Policy extends m {
    private h_2 interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        interstitialAd = new h_2(this);
        interstitialAd.a(getString(R.string.Intrestial));
        interstitialAd.a(new PolicyCallback(this));
        interstitialAd.a.a(new e.f.b.a.a.d_2.a_2().a().a);
    }

    @Override
    public void onBackPressed() {
        // When a() is false the screen finishes right away. Otherwise finishing is left to the
        // a.c() path.
        if (interstitialAd.a())
            interstitialAd.a.c();
        else
            finish();
    }
}
