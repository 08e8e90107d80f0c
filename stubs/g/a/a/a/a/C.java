// Stand-in for GPUImage's GPUImageLaplacianFilter (obfuscated g.a.a.a.a.C): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

public class C extends u {
    public C() {
    }

    public C(float[] value) {
        values.put("new", value);
    }
}
