/*
 * Confirms a delete from the share screen: it removes the picture file, closes any existing
 * MyCreationActivity and starts a new one, then finishes the share screen.
 */
package app.editor.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import black.orange.emoji.background.changer.corner.MyCreationActivity;
import black.orange.emoji.background.changer.corner.Share_Activity;

import java.io.File;

public class DeleteFileClickListener implements DialogInterface.OnClickListener {
    final Share_Activity shareActivity;

    public DeleteFileClickListener(Share_Activity shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // picturePath is read when the button is clicked, not when the listener is built.
        File file = new File(this.shareActivity.picturePath);
        if (file.exists()) {
            file.delete();
        }
        // The static instance is finished first, so only the newly started MyCreationActivity
        // remains.
        if (MyCreationActivity.instance != null) {
            MyCreationActivity.instance.finish();
        }
        Intent intent = new Intent(this.shareActivity.getApplicationContext(), MyCreationActivity.class);
        this.shareActivity.startActivity(intent);
        this.shareActivity.finish();
    }
}
