/*
 * Dialog button handler that cancels the dialog it is attached to, whichever button was pressed.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import black.orange.emoji.background.changer.corner.Share_Activity;

public class CancelDialogListener implements DialogInterface.OnClickListener {

    /**
     * @param activity {@link Share_Activity}
     * */
    public CancelDialogListener(Share_Activity activity) {
        super();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel() also runs any cancel listener set on the dialog before dismissing it.
        dialog.cancel();
    }
}
