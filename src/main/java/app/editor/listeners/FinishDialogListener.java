/*
 * Dialog button listener that finishes the photo editor activity whichever button is pressed,
 * because the button index it receives is never checked.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;

public class FinishDialogListener implements DialogInterface.OnClickListener {
    public final Photo_EditActivity activity;

    public FinishDialogListener(Photo_EditActivity photo_EditActivity) {
        this.activity = photo_EditActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
