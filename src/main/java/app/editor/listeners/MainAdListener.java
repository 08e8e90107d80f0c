/*
 * Listener whose no-argument a() calls MainActivity.loadInterstitialAd, while a(int) and d() do
 * nothing.
 */
package app.editor.listeners;

import black.orange.emoji.background.changer.corner.MainActivity;

public class MainAdListener extends e.f.b.a.a.b_2 {
    final MainActivity activity;

    public MainAdListener(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public void a(int n) {
    }

    @Override
    public void a() {
        this.activity.loadInterstitialAd();
    }

    @Override
    public void d() {
    }
}
