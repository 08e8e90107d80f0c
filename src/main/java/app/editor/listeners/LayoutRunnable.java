/*
 * Runnable that requests a fresh layout pass of the horizontal list when run, for example after
 * being posted.
 */
package app.editor.listeners;

import black.orange.emoji.background.changer.corner.HorizontalListView;

public class LayoutRunnable implements Runnable {
    final HorizontalListView view;

    public LayoutRunnable(HorizontalListView hlv) {
        view = hlv;
    }

    @Override
    public void run() {
        view.requestLayout();
    }
}
