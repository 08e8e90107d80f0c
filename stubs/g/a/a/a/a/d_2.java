// Stand-in for GPUImage's GPUImageBilateralFilter (obfuscated g.a.a.a.a.d_2): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

public class d_2 extends u {
    public void a(float value) {
        values.put("a(float)", value);
    }
}
