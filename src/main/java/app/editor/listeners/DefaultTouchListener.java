package app.editor.listeners;

import android.view.MotionEvent;
import android.view.View;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;

public class DefaultTouchListener extends e.g.a.b_2 {

    public DefaultTouchListener(Photo_EditActivity photo_EditActivity) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // These action checks have no effect; only the superclass call matters.
        if (motionEvent.getAction() != 2) {
            motionEvent.getAction();
        }
        super.onTouch(view, motionEvent);
        // Always consumes the event so later touches of the gesture keep arriving here.
        return true;
    }
}
