/*
 * Passes the event's b value straight to the eraser as its width and copies the event's a field
 * into the activity's shared seekFromUser flag, which the b callback clears.
 */
package app.editor.listeners;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;

import com.warkiz.widget.IndicatorSeekBar;

public class EraserWidthSeekListener implements e.i.a.f_2 {
    public final Photo_EditActivity activity;

    public EraserWidthSeekListener(Photo_EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.i.a.g_2 event) {
        activity.seekFromUser = event.a;
        activity.eraserView.setEraserWidth(event.b);
    }
    @Override
    public void a(IndicatorSeekBar indicatorSeekBar) {
    }
    @Override
    public void b(IndicatorSeekBar indicatorSeekBar) {
        if (activity.seekFromUser) {
            activity.seekFromUser = false;
        }
    }
}
