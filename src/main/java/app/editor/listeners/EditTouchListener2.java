/*
 * Same as EditTouchListener: the inherited onTouch handling runs, the event is always reported as
 * consumed, and the activity argument is ignored.
 */
package app.editor.listeners;

import android.view.MotionEvent;
import android.view.View;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;

public class EditTouchListener2 extends e.g.a.b_2 {
    public EditTouchListener2(Photo_EditActivity activity) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        super.onTouch(view, event);
        return true;
    }
}
