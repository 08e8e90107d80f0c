/*
 * Passes the exit activity's moreAppsList to ExitActivity.displayAppList when it receives a
 * message whose what is 0.
 */
package app.editor.listeners;

import android.os.Handler;
import android.os.Message;

import black.orange.emoji.background.changer.corner.ExitActivity;

public class ExitHandler extends Handler {
    final ExitActivity activity;

    public ExitHandler(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 0) {
            // An empty list is skipped, and any other what value is ignored.
            if (this.activity.moreAppsList.size() > 0) {
                ExitActivity.displayAppList(this.activity, this.activity.moreAppsList);
            }

        }
    }
}
