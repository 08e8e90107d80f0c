// Stand-in for GPUImage's GPUImageDilationFilter (obfuscated g.a.a.a.a.k): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

public class k extends u {
    public k() {
    }

    public k(int value) {
        values.put("new", value);
    }
}
