/*
 * Applies the tapped overlay: it highlights the item, stores the position in overlayIndex and
 * reruns ApplyEffectTask, showing or hiding the overlay seek bar to match.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.AdapterView;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;
import black.orange.emoji.background.changer.corner.R;

public class OverlayItemClickListener implements AdapterView.OnItemClickListener {
    public final Photo_EditActivity activity;

    public OverlayItemClickListener(Photo_EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long j) {
        activity.overlayAdapter.selectedIndex = position;
        activity.overlayAdapter.notifyDataSetChanged();
        activity.overlayIndex = position;
        // For any position but 0, the effect task starts before the seek layouts change. The
        // opacity bar is removed, and the overlay bar shows only when flag_seek_overlay is exactly
        // "true".
        if (position != 0) {
            activity.new ApplyEffectTask(null).execute();
            activity.opacitySeekLayout.setVisibility(View.GONE);
            if (activity.getString(R.string.flag_seek_overlay).equals("true")) {
                activity.overlaySeekLayout.setVisibility(View.VISIBLE);
                return;
            }
            activity.overlaySeekLayout.setVisibility(View.INVISIBLE);
            return;
        }
        // Position 0 hides the overlay bar and clears overlayLayerImage before the effect reruns.
        activity.overlaySeekLayout.setVisibility(View.INVISIBLE);
        activity.overlayLayerImage = null;
        activity.new ApplyEffectTask(null).execute();
    }
}
