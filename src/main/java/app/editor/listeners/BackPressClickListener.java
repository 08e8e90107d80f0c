/*
 * Forwards a view click to the creation activity's onBackPressed, so the button acts like the
 * system back key.
 */
package app.editor.listeners;

import android.view.View;

import black.orange.emoji.background.changer.corner.MyCreationActivity;

public class BackPressClickListener implements View.OnClickListener {
    final MyCreationActivity activity;
    public BackPressClickListener(MyCreationActivity myCreationActivity) {
        activity = myCreationActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
