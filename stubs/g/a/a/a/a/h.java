// Stand-in for GPUImage's GPUImageColorBalanceFilter (obfuscated g.a.a.a.a.h): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

public class h extends u {
    public void c(float[] value) {
        values.put("c(float[])", value);
    }

    public void b(float[] value) {
        values.put("b(float[])", value);
    }

    public void a(float[] value) {
        values.put("a(float[])", value);
    }
}
