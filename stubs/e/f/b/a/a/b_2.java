// Stand-in for the ads SDK's AdListener (obfuscated e.f.b.a.a.b_2): a() closed, a(int) failed to
// load, d() loaded. The ads stand-in does no network work.
package e.f.b.a.a;

public abstract class b_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void d() {
    }
}
