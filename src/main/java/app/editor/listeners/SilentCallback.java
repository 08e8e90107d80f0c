/*
 * Callback whose a() does nothing; the MainActivity argument is not used.
 */
package app.editor.listeners;

import black.orange.emoji.background.changer.corner.MainActivity;

public class SilentCallback extends e.f.b.a.a.j.a_2 {
    public SilentCallback(MainActivity mainActivity) {
    }

    @Override
    public void a() {
    }
}
