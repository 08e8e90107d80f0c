/*
 * Runnable that switches a Splash activity to MainActivity and finishes it only while its started
 * flag is set; clearing the flag first turns any later run, here or in SplashCallback, into a
 * no-op.
 */
package app.editor.listeners;

import android.content.Intent;

import black.orange.emoji.background.changer.corner.MainActivity;
import black.orange.emoji.background.changer.corner.Splash;

public class SplashRunnable implements Runnable {

    public final Splash activity;

    public SplashRunnable(Splash activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.started) {
            Intent intent = new Intent(activity, MainActivity.class);
            activity.started = false;
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
