/*
 * Touch listener that runs its parent class's touch handling and then reports every event as
 * consumed by returning true.
 */
package app.editor.listeners;

import android.view.MotionEvent;
import android.view.View;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;

public class DefaultTouchListener extends e.g.a.b_2 {

    public DefaultTouchListener(Photo_EditActivity photo_EditActivity) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        super.onTouch(view, motionEvent);
        return true;
    }
}
