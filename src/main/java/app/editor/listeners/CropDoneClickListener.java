/*
 * Hands the cropped image to the editor. It stores the crop in BaseEditorActivity's static
 * croppedBitmap, starts Photo_EditActivity in a new task and then finishes the crop screen.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import black.orange.emoji.background.changer.corner.CropActivity;
import black.orange.emoji.background.changer.corner.Photo_EditActivity;

public class CropDoneClickListener implements View.OnClickListener {
    public final CropActivity activity;

    public CropDoneClickListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // If no crop is available the activity finishes without opening the editor.
        if (activity.cropImageView.getCroppedImage() ==null) {
            activity.finish();
            return;
        }
        try {
            // The crop is read a second time here. If that read throws, croppedBitmap keeps
            // whatever value it held before, and the editor is still opened.
            BaseEditorActivity.croppedBitmap = activity.cropImageView.getCroppedImage();
        } catch (Exception e) {
            e.toString();
        }
        Intent intent = new Intent(activity, Photo_EditActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
