/*
 * Seek bar listener: a(g_2) copies the event's a field into the activity's seekFromUser flag.
 * While that flag is set, b(seekBar) stores the progress as lightLevel, rebuilds lightBitmap from
 * it and starts an ApplyEffectTask.
 */
package app.editor.listeners;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;

import com.warkiz.widget.IndicatorSeekBar;

public class LightSeekListener implements e.i.a.f_2 {
    final Photo_EditActivity activity;

    public LightSeekListener(Photo_EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(IndicatorSeekBar seekBar) {
    }

    @Override
    public void a(e.i.a.g_2 seekBarEvent) {
        activity.seekFromUser = seekBarEvent.a;
    }

    @Override
    public void b(IndicatorSeekBar seekBar) {
        // OverlaySeekListener writes this same flag.
        if (activity.seekFromUser) {
            activity.lightLevel = seekBar.getProgress();
            activity.lightBitmap = Photo_EditActivity.createFilterBitmap(this.activity, seekBar.getProgress());
            activity.new ApplyEffectTask(null).execute();
        }
    }
}
