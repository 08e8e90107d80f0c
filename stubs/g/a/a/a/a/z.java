// Stand-in for GPUImage's GPUImageHalftoneFilter (obfuscated g.a.a.a.a.z): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

public class z extends u {
    public void a(float value) {
        values.put("a(float)", value);
    }
}
