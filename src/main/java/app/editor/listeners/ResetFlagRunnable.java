package app.editor.listeners;

// Clears the click guard once the delay has passed.
public class ResetFlagRunnable implements Runnable {
    public final ToolbarClickListener owner;

    public ResetFlagRunnable(ToolbarClickListener toolbarClickListener) {
        this.owner = toolbarClickListener;
    }

    @Override
    public void run() {
        // Runs after the delay posted by the toolbar, allowing the next tap again.
        this.owner.activity.isAnimating = false;
    }
}
