/*
 * Dialog button listener whose click does nothing; it keeps no reference to the activity passed to
 * its constructor.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;

public class NoopDialogListener implements DialogInterface.OnClickListener {
    public NoopDialogListener(Photo_EditActivity photo_EditActivity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
