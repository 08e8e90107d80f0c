/*
 * Dismisses the AlertDialog given at construction when a button is clicked; the activity argument
 * is not used.
 */
package app.editor.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

import black.orange.emoji.background.changer.corner.ExitActivity;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    final AlertDialog dialog;

    public DialogDismissListener(ExitActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface di, int which) {
        // The clicked dialog argument is ignored.
        dialog.dismiss();
    }
}
