// Stand-in for GPUImage's GPUImageLookupFilter (obfuscated g.a.a.a.a.D): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

public class D extends Y {
    public void a(float value) {
        values.put("a(float)", value);
    }
}
