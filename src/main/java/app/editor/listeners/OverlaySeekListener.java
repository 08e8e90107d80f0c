package app.editor.listeners;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;

import com.warkiz.widget.IndicatorSeekBar;

/**
 * Seek listener for the overlay level. It uses the same seekFromUser gate as LightSeekListener.
 */
public class OverlaySeekListener implements e.i.a.f_2 {
    final Photo_EditActivity activity;

    public OverlaySeekListener(Photo_EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(IndicatorSeekBar seekBar) {
    }

    @Override
    public void a(e.i.a.g_2 seekBarEvent) {
        // This writes the same shared flag that LightSeekListener writes.
        activity.seekFromUser = seekBarEvent.a;
    }

    @Override
    public void b(IndicatorSeekBar seekBar) {
        // When the flag is false, releasing the bar leaves the overlay unchanged.
        if (activity.seekFromUser) {
            // As in LightSeekListener, the flag stays set after release.
            activity.overlayAlphaLevel = seekBar.getProgress();
            // Both fields are set before the render task starts, so the render uses the new
            // overlay.
            activity.overlayLayerImage = Photo_EditActivity.applyContrastLevelStatic(this.activity, seekBar.getProgress());
            // Renders once on release, not during the drag.
            activity.new ApplyEffectTask(null).execute();
        }
    }
}
