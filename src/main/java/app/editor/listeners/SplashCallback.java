/*
 * Callback subclass of b_2 that moves a Splash screen on to MainActivity: a() goes at once, a(int)
 * schedules SplashNavigateTask to go after a delay, and d() calls c() on the a field of
 * Splash.getInterstitialAd's result when that result's a() is true. Each path checks the
 * activity's shared started flag, so only the first one to run starts MainActivity.
 */
package app.editor.listeners;

import android.content.Intent;
import android.os.Handler;

import black.orange.emoji.background.changer.corner.MainActivity;
import black.orange.emoji.background.changer.corner.Splash;

import e.f.b.a.a.b_2;

public class SplashCallback extends b_2 {

    public final Splash activity;

    /**
     * @param activity {@link Splash}
     * */
    public SplashCallback(Splash activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        if (activity.started) {
            Intent intent = new Intent(activity, MainActivity.class);
            // Cleared before starting MainActivity so the delayed task, or a second call, finds it
            // false and does nothing.
            activity.started = false;
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public void d() {
        if (Splash.getInterstitialAd(activity).a()) {
            if (activity.started) {
                Splash.getInterstitialAd(activity).a.c();
            }
        }
    }

    @Override
    public void a(int i) {
        final Handler handler = new Handler();
        // 3000 ms is three seconds; new Handler() posts to the Looper of the thread that calls
        // a(int).
        handler.postDelayed(new SplashNavigateTask(this), 3000);
    }

}
