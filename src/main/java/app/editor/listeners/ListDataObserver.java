/*
 * Keeps the horizontal list in step with its adapter's data: a change marks the data as changed
 * under the list's lock and lays the list out again, while invalidation resets the list first.
 */
package app.editor.listeners;

import android.database.DataSetObserver;

import black.orange.emoji.background.changer.corner.HorizontalListView;

public class ListDataObserver extends DataSetObserver {
    final HorizontalListView listView;

    public ListDataObserver(HorizontalListView hlv) {
        listView = hlv;
    }

    @Override
    public void onChanged() {
        // This is the same lock that HorizontalGestureListener takes to update scrollOffset.
        synchronized (listView) {
            HorizontalListView.setDataChanged(listView, true);
        }
        listView.setEmptyView(listView.getEmptyView());
        listView.invalidate();
        listView.requestLayout();
    }

    @Override
    public void onInvalidated() {
        HorizontalListView.reset(listView);
        listView.invalidate();
        listView.requestLayout();
    }
}
