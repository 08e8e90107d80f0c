/*
 * Runs the inherited onTouch handling, then always returns true, so every event is consumed; the
 * activity argument is not used.
 */
package app.editor.listeners;

import android.view.MotionEvent;
import android.view.View;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;

public class EditTouchListener extends e.g.a.b_2 {
    public EditTouchListener(Photo_EditActivity activity) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        super.onTouch(view, event);
        return true;
    }
}
