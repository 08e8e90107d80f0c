/*
 * Runnable posted by the texture branch of the toolbar listener; it clears the activity's
 * isAnimating click guard.
 */
package app.editor.listeners;

public class ResetFlagRunnable3 implements Runnable {
    public final ToolbarClickListener owner;

    public ResetFlagRunnable3(ToolbarClickListener toolbarClickListener) {
        this.owner = toolbarClickListener;
    }

    @Override
    public void run() {
        this.owner.activity.isAnimating = false;
    }
}
