// Stand-in for GPUImage's GPUImageSepiaFilter (obfuscated g.a.a.a.a.P): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

public class P extends u {
    public P() {
    }

    public P(float value) {
        values.put("new", value);
    }
}
