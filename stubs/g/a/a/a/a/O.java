// Stand-in for GPUImage's GPUImageSaturationFilter (obfuscated g.a.a.a.a.O): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

public class O extends u {
    public O() {
    }

    public O(float value) {
        values.put("new", value);
    }
}
