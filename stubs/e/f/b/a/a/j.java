// Stand-in for the ads SDK's VideoController (obfuscated e.f.b.a.a.j) and its lifecycle callbacks a_2.
package e.f.b.a.a;

public class j {
    public a_2 callbacks;

    /** Sets the video lifecycle callbacks. */
    public void a(a_2 videoCallbacks) {
        // Stored only: the SDK calls these callbacks, but this stub never does.
        callbacks = videoCallbacks;
    }

    public abstract static class a_2 {
        /** The video ended. */
        public void a() {
        }
    }
}
