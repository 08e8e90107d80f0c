/*
 * Passes the seek bar's events on to the photo editor. Each change copies the event's flag into
 * the activity's shared seekFromUser and sends the event's value to the eraser view's applyBlur.
 * The b callback then leaves that flag false.
 */
package app.editor.listeners;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;

import com.warkiz.widget.IndicatorSeekBar;

public class BlurSeekListener implements e.i.a.f_2 {
    public final Photo_EditActivity activity;

    public BlurSeekListener(Photo_EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.i.a.g_2 event) {
        activity.seekFromUser = event.a;
        // The blur seek value is passed straight to applyBlur while dragging.
        activity.eraserView.applyBlur(event.b);
    }
    @Override
    public void a(IndicatorSeekBar indicatorSeekBar) {
    }
    @Override
    public void b(IndicatorSeekBar indicatorSeekBar) {
        // Whatever its value before, seekFromUser is false once this callback returns.
        if (activity.seekFromUser) {
            activity.seekFromUser = false;
        }
    }
}
