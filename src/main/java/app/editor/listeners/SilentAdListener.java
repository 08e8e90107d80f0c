/*
 * Overrides only a(int), with an empty body; the MainActivity argument is not used.
 */
package app.editor.listeners;

import black.orange.emoji.background.changer.corner.MainActivity;

public class SilentAdListener extends e.f.b.a.a.b_2 {
    public SilentAdListener(MainActivity mainActivity) {
        super();
    }

    @Override
    public void a(int n) {
    }
}
