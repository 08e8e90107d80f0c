/*
 * Tapping the view this listener is attached to runs the photo editor activity's back handling,
 * just as the system back key would.
 */
package app.editor.listeners;

import android.view.View;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;

public class BackClickListener implements View.OnClickListener {
    public final Photo_EditActivity activity;

    public BackClickListener(Photo_EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
