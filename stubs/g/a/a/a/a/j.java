// Stand-in for GPUImage's GPUImageCrosshatchFilter (obfuscated g.a.a.a.a.j): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

public class j extends u {
    public void a(float value) {
        values.put("a(float)", value);
    }

    public void b(float value) {
        values.put("b(float)", value);
    }
}
