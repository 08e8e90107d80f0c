/*
 * Touch listener on the editor image: while the activity's pending flag is set, a finger-down
 * applies the eraser at the touch point, and every touch refreshes the tool icons and clears
 * sticker selection.
 */
package app.editor.listeners;

import android.view.MotionEvent;
import android.view.View;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;

public class EditorTouchListener implements View.OnTouchListener {
    public final Photo_EditActivity activity;

    public EditorTouchListener(Photo_EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && Photo_EditActivity.getPendingFlag(activity)) {
            activity.gestureViewImage.getLocationOnScreen(new int[2]);
            // The coordinates come from getX and getY, so they are relative to the touched view;
            // they are truncated to int and stored on the activity just before applyEraser runs.
            activity.touchX = (int) event.getX();
            activity.touchY = (int) event.getY();
            Photo_EditActivity.applyEraser(activity);
        }
        Photo_EditActivity.refreshToolIcons(activity);
        activity.deselectAllStickers();
        activity.lastAnimatedView = null;
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
