// Stand-in for GPUImage's GPUImage3x3ConvolutionFilter (obfuscated g.a.a.a.a.b_2): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

public class b_2 extends u {
    public void a(float[] value) {
        values.put("a(float[])", value);
    }

    public void c(float value) {
        values.put("c(float)", value);
    }

    public void b(float value) {
        values.put("b(float)", value);
    }

    public void a(float value) {
        values.put("a(float)", value);
    }
}
