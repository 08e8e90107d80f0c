package app.editor.listeners;

import android.view.View;
import android.widget.AdapterView;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;
import black.orange.emoji.background.changer.corner.R;

public class EffectItemClickListener implements AdapterView.OnItemClickListener {
    public final Photo_EditActivity activity;

    public EffectItemClickListener(Photo_EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long j) {
        activity.lightAdapter.selectedIndex = position;
        activity.lightAdapter.notifyDataSetChanged();
        activity.lightIndex = position;
        activity.lastEffectType = 4;
        // Position 0 clears the light layer before refiltering; any other position refilters with
        // the chosen item.
        if (position != 0) {
            // The opacity seek bar is shown only when the string resource reads exactly "true".
            if (activity.getString(R.string.flag_seek_light).equals("true")) {
                activity.opacitySeekLayout.setVisibility(0);
            } else {
                activity.opacitySeekLayout.setVisibility(4);
            }
            activity.new ApplyEffectTask(null).execute(new Void[0]);
            return;
        }
        activity.opacitySeekLayout.setVisibility(4);
        activity.lightBitmap = null;
        activity.new ApplyEffectTask(null).execute(new Void[0]);
    }
}
