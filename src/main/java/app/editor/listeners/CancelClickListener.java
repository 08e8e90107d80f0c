/*
 * Closes the crop screen by finishing the activity, so nothing is written to the shared cropped
 * bitmap.
 */
package app.editor.listeners;

import android.view.View;

import black.orange.emoji.background.changer.corner.CropActivity;

public class CancelClickListener implements View.OnClickListener {
    public final CropActivity activity;

    public CancelClickListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
