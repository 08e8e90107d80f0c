/*
 * On click, resets the editor title to the editor string, passing false to setTitle, and then runs
 * the activity's back handling, as the system back key would.
 */
package app.editor.listeners;

import android.view.View;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;
import black.orange.emoji.background.changer.corner.R;

public class EditorBackClickListener implements View.OnClickListener {
    public final Photo_EditActivity activity;

    public EditorBackClickListener(Photo_EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Photo_EditActivity.setTitle(activity, activity.getString(R.string.editor), false);
        activity.onBackPressed();
    }
}
