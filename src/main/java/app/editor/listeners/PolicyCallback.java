/*
 * Callback subclass of b_2 for the Orange_Policy screen: a() closes that activity with finish(),
 * and the other two overrides, d() and a(int), do nothing.
 */
package app.editor.listeners;

import black.orange.emoji.background.changer.corner.Orange_Policy;

import e.f.b.a.a.b_2;

public class PolicyCallback extends b_2 {
    public final Orange_Policy activity;

    /**
     * @param activity {@link Orange_Policy}
     * */
    public PolicyCallback(Orange_Policy activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        // Nothing to do
    }

    @Override
    public void a() {
        activity.finish();
    }

    @Override
    public void a(int i) {
        // Nothing to do
    }
}
