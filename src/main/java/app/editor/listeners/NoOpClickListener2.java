/*
 * A second dialog button handler with an empty onClick; the ToolClickListener argument is ignored,
 * so a click only lets the dialog close.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;

public class NoOpClickListener2 implements DialogInterface.OnClickListener {
    public NoOpClickListener2(Photo_EditActivity.ToolClickListener toolClickListener) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
