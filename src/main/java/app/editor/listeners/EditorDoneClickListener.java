/*
 * Handles the editor's done button: it resets the title, then either closes the fx panel or, when
 * that panel is not showing, saves the edited image.
 */
package app.editor.listeners;

import android.view.View;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;
import black.orange.emoji.background.changer.corner.R;

public class EditorDoneClickListener implements View.OnClickListener {
    public final Photo_EditActivity activity;

    public EditorDoneClickListener(Photo_EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Photo_EditActivity.setTitle(activity, activity.getString(R.string.editor), false);
        // The fx panel takes priority: the first tap collapses it with mode 0, and only a later
        // tap with the panel hidden saves.
        if (activity.fxPanelLayout.getVisibility() == View.VISIBLE) {
            activity.switchBottomPanel(null, activity.bottomPanel, 0);
        } else {
            activity.new SaveImageTask(null).execute();
        }
    }
}
