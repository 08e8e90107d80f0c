// Stand-in for GPUImage's GPUImageRGBDilationFilter (obfuscated g.a.a.a.a.I): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

public class I extends u {
    public I() {
    }

    public I(int value) {
        values.put("new", value);
    }
}
