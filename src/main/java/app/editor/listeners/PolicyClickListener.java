/*
 * Opens the Orange_Policy activity when the view it is attached to on the exit screen is clicked.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import black.orange.emoji.background.changer.corner.ExitActivity;
import black.orange.emoji.background.changer.corner.Orange_Policy;

public class PolicyClickListener implements View.OnClickListener {
    final ExitActivity activity;

    public PolicyClickListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The exit activity is not finished here.
        activity.startActivity(new Intent(activity, Orange_Policy.class));
    }
}
