package app.editor.listeners;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;

import com.warkiz.widget.IndicatorSeekBar;

/**
 * Seek listener for the overlay level. It uses the same isRectMode gate as PhotoSeekListener.
 */
public class PhotoSeekListener2 implements e.i.a.f_2 {
    final Photo_EditActivity activity;

    public PhotoSeekListener2(Photo_EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(IndicatorSeekBar seekBar) {
    }

    @Override
    public void a(e.i.a.g_2 seekBarEvent) {
        // This writes the same shared flag that PhotoSeekListener writes.
        activity.isRectMode = seekBarEvent.a;
    }

    @Override
    public void b(IndicatorSeekBar seekBar) {
        // When the flag is false, releasing the bar leaves the overlay unchanged.
        if (activity.isRectMode) {
            activity.overlayAlphaLevel = seekBar.getProgress();
            // Both fields are set before the render task starts, so the render uses the new
            // overlay.
            activity.overlayLayerImage = Photo_EditActivity.applyContrastLevelStatic(this.activity, seekBar.getProgress());
            activity.new ApplyEffectTask(null).execute(new Void[0]);
        }
    }
}
