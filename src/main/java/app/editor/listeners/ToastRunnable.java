/*
 * Shows a message as a centered, short custom toast built from layout_toast, replacing the
 * activity's previous toast.
 */
package app.editor.listeners;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;
import black.orange.emoji.background.changer.corner.R;

public class ToastRunnable implements Runnable {
    private final Photo_EditActivity activity;
    private final String message;

    public ToastRunnable(Photo_EditActivity activity, String text) {
        this.activity = activity;
        message = text;
    }

    @Override
    public void run() {
        // Cancelling the old toast first keeps quick messages from queueing behind one another.
        if (activity.customToast != null) {
            activity.customToast.cancel();
        }
        // Inflated with no parent; its texttoast TextView shows the message.
        View view = activity.getLayoutInflater().inflate(R.layout.layout_toast, null);
        TextView textView = view.findViewById(R.id.texttoast);
        textView.setText((CharSequence)message);
        // The new toast is kept on the activity so that the next run can cancel it.
        activity.customToast = new Toast(activity.getApplicationContext());
        activity.customToast.setView(view);
        activity.customToast.setDuration(Toast.LENGTH_SHORT);
        activity.customToast.setGravity(Gravity.CENTER, 0, 0);
        activity.customToast.show();
    }
}
