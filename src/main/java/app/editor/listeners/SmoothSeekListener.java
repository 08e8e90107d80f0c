/*
 * Defers the effect strength change to b. The event handler only copies the event's a field into
 * the shared seekFromUser flag; when that flag is set, b clears it and applies the bar's current
 * progress.
 */
package app.editor.listeners;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;

import com.warkiz.widget.IndicatorSeekBar;

public class SmoothSeekListener implements e.i.a.f_2 {
    public final Photo_EditActivity activity;

    public SmoothSeekListener(Photo_EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.i.a.g_2 event) {
        activity.seekFromUser = event.a;
    }
    @Override
    public void a(IndicatorSeekBar indicatorSeekBar) {
    }
    @Override
    public void b(IndicatorSeekBar indicatorSeekBar) {
        if (activity.seekFromUser) {
            activity.seekFromUser = false;
            activity.applyEffectStrength(indicatorSeekBar.getProgress());
        }
    }
}
