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
        activity.isRectMode = event.a;
        // The opacity seek value is passed straight to applyBlur while dragging.
        activity.adRequestHelper.applyBlur(event.b);
    }
    @Override
    public void a(IndicatorSeekBar indicatorSeekBar) {
    }
    @Override
    public void b(IndicatorSeekBar indicatorSeekBar) {
        // Clears the change flag when the drag ends.
        if (activity.isRectMode) {
            activity.isRectMode = false;
        }
    }
}
