/*
 * On any touch, asks the activity to deselect all stickers, then returns false so the event stays
 * unconsumed and the touched view still handles it.
 */
package app.editor.listeners;

import android.view.MotionEvent;
import android.view.View;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;

public class HideToolsTouchListener implements View.OnTouchListener {
    public final Photo_EditActivity activity;

    public HideToolsTouchListener(Photo_EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        activity.deselectAllStickers();
        return false;
    }
}
