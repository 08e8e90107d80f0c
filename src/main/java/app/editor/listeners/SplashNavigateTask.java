/*
 * Delayed step posted by SplashCallback.a(int): if the splash's started flag is still set, it
 * clears the flag, opens MainActivity and finishes the splash, so no other path repeats the
 * switch.
 */
package app.editor.listeners;

import android.content.Intent;

import black.orange.emoji.background.changer.corner.MainActivity;

public class SplashNavigateTask implements Runnable {

    public final SplashCallback owner;

    /**
     * @param owner {@link SplashCallback}
     * */
    public SplashNavigateTask(SplashCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        //ad not loaded after some time.
        if (owner.activity.started) {
            Intent intent = new Intent(owner.activity, MainActivity.class);
            owner.activity.started = false;
            owner.activity.startActivity(intent);
            owner.activity.finish();
        }
    }
}
