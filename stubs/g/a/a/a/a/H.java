// Stand-in for GPUImage's GPUImagePixelationFilter (obfuscated g.a.a.a.a.H): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

public class H extends u {
    public void a(float value) {
        values.put("a(float)", value);
    }
}
