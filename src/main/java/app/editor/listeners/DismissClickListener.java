/*
 * Serves as the No button of PlayStoreDialogListener's dialog; it dismisses the clicked dialog and
 * ignores its constructor argument.
 */
package app.editor.listeners;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {
    public DismissClickListener(PlayStoreDialogListener playStoreDialogListener) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
