// Stand-in for GPUImage's GPUImageHueFilter (obfuscated g.a.a.a.a.A): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

public class A extends u {
    public A() {
    }

    public A(float value) {
        values.put("new", value);
    }
}
