// Stand-in for the ads SDK's UnifiedNativeAd (obfuscated e.f.b.a.a.b.j) and its loaded-listener a_2.
package e.f.b.a.a.b;

public class j {
    private final String headline;
    private final e.f.b.a.a.j videoController = new e.f.b.a.a.j();

    public j(String headline) {
        this.headline = headline;
    }

    /** The headline text. */
    public String c() {
        return headline;
    }

    /** The video controller. */
    public e.f.b.a.a.j f() {
        return videoController;
    }

    public interface a_2 {
        void a(j nativeAd);
    }
}
