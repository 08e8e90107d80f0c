/*
 * Applies the tapped light texture: it highlights the item, records it as lightIndex with effect
 * type 4, and then reruns ApplyEffectTask.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.AdapterView;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;
import black.orange.emoji.background.changer.corner.R;

public class LightItemClickListener implements AdapterView.OnItemClickListener {
    public final Photo_EditActivity activity;

    public LightItemClickListener(Photo_EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long j) {
        activity.lightAdapter.selectedIndex = position;
        activity.lightAdapter.notifyDataSetChanged();
        activity.lightIndex = position;
        activity.lastEffectType = 4;
        // Position 0 clears lightBitmap and hides the opacity seek bar before the effect reruns.
        // Any other position shows the bar only when the flag_seek_light string is exactly "true".
        if (position != 0) {
            if (activity.getString(R.string.flag_seek_light).equals("true")) {
                activity.opacitySeekLayout.setVisibility(View.VISIBLE);
            } else {
                activity.opacitySeekLayout.setVisibility(View.INVISIBLE);
            }
            activity.new ApplyEffectTask(null).execute();
            return;
        }
        activity.opacitySeekLayout.setVisibility(View.INVISIBLE);
        activity.lightBitmap = null;
        activity.new ApplyEffectTask(null).execute();
    }
}
