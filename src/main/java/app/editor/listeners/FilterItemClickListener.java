/*
 * Selects a filter from the effects list. It records the position, highlights that row in the
 * adapter and starts an ApplyEffectTask.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.AdapterView;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;

public class FilterItemClickListener implements AdapterView.OnItemClickListener {
    public final Photo_EditActivity activity;

    public FilterItemClickListener(Photo_EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.filterIndex = position;

        activity.fxAdapter.selectedIndex = position;
        activity.fxAdapter.notifyDataSetChanged();

        if (position != 0) {
            activity.new ApplyEffectTask(null).execute();
        } else {
            // Row 0 also sets filterChain to null before starting the same task. Other rows only
            // change filterIndex.
            activity.filterChain = null;
            activity.new ApplyEffectTask(null).execute();
        }
    }
}
