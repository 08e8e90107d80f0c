// Stand-in for GPUImage's GPUImageRGBFilter (obfuscated g.a.a.a.a.J): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

public class J extends u {
    public void c(float value) {
        values.put("c(float)", value);
    }

    public void a(float value) {
        values.put("a(float)", value);
    }

    public void b(float value) {
        values.put("b(float)", value);
    }
}
