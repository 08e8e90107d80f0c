// Stand-in for GPUImage's GPUImage3x3ConvolutionFilter (obfuscated g.a.a.a.a.b_2): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

import java.util.HashMap;
import java.util.Map;

public class b_2 extends u {
    /** The values its setters were given, by setter name and parameter type. */
    public final Map<String, Object> values = new HashMap<>();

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
