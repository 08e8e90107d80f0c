/*
 * Callback subclass of b_2 bound to one MyCreationActivity; of its three overrides only a() acts,
 * asking that activity to load an interstitial ad, while d() and a(int) do nothing.
 */
package app.editor.listeners;

import black.orange.emoji.background.changer.corner.MyCreationActivity;

import e.f.b.a.a.b_2;

public class CreationActivityCallback extends b_2 {

    public final MyCreationActivity activity;

    /**
     * @param activity {@link MyCreationActivity}
     * */
    public CreationActivityCallback(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        // Nothing to do
    }

    @Override
    public void a() {
        activity.loadInterstitialAd();
    }

    @Override
    public void a(int i) {
        // Nothing to do
    }
}
