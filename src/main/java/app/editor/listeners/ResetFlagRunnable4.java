/*
 * Runnable that clears the isAnimating flag of the activity that owns the given ToolClickListener.
 */
package app.editor.listeners;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;

public class ResetFlagRunnable4 implements Runnable {
    /**
     * Holds the listener itself; the activity is reached through its activity field.
     */
    final Photo_EditActivity.ToolClickListener activity;

    public ResetFlagRunnable4(Photo_EditActivity.ToolClickListener toolClickListener) {
        this.activity = toolClickListener;
    }

    @Override
    public void run() {
        activity.activity.isAnimating = false;
    }
}
