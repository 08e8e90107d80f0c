/*
 * Handles the splash dialog's buttons: the negative button requests garbage collection and
 * finishes the splash activity, the positive button rechecks permissions, and any other button,
 * such as neutral, is ignored.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import black.orange.emoji.background.changer.corner.Splash;

public class SplashDialogListener implements DialogInterface.OnClickListener {
    public final Splash activity;

    public SplashDialogListener(Splash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                // System.gc is only a request to the runtime and does not guarantee a collection
                // before finish.
                System.gc();
                activity.finish();
                break;

            case DialogInterface.BUTTON_POSITIVE:
                activity.checkPermissions();
                break;
        }
    }
}
