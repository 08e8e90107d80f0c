/*
 * Sets the eraser's erase alpha from the event's b value and copies the event's a field into the
 * shared seekFromUser flag.
 */
package app.editor.listeners;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;

import com.warkiz.widget.IndicatorSeekBar;

public class OpacitySeekListener implements e.i.a.f_2 {
    public final Photo_EditActivity activity;

    public OpacitySeekListener(Photo_EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.i.a.g_2 event) {
        activity.seekFromUser = event.a;
        // The offset of 55 raises the value, so a bar value of 0 gives alpha 55 and a bar value of
        // 200 gives 255.
        activity.eraserView.setEraseAlpha(event.b + 55);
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
