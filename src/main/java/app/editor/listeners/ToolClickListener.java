package app.editor.listeners;

import android.view.View;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;

public class ToolClickListener implements View.OnClickListener {
    public final Photo_EditActivity activity;

    public ToolClickListener(Photo_EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Clears sticker selection and records the tapped view as the current target.
        activity.deselectAllStickers();
        activity.selectedViewId = view.getId();
    }
}
