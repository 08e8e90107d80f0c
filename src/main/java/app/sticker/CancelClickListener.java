/*
 * Listener paired with the "cancel" label of the sticker colour dialog. It does not store its
 * argument, and a click runs no code.
 */
package app.sticker;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {

    public CancelClickListener(ColorDialogClickListener colorDialog) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
