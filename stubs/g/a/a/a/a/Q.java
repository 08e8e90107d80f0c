// Stand-in for GPUImage's GPUImageSharpenFilter (obfuscated g.a.a.a.a.Q): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

public class Q extends u {
    public Q() {
    }

    public Q(float value) {
        values.put("new", value);
    }
}
