/*
 * Runnable posted by the overlays branch of the toolbar listener; it clears the activity's
 * isAnimating click guard.
 */
package app.editor.listeners;

public class ResetFlagRunnable2 implements Runnable {
    public final ToolbarClickListener owner;

    public ResetFlagRunnable2(ToolbarClickListener toolbarClickListener) {
        this.owner = toolbarClickListener;
    }

    @Override
    public void run() {
        this.owner.activity.isAnimating = false;
    }
}
