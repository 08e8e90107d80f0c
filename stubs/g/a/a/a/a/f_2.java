// Stand-in for GPUImage's GPUImageBrightnessFilter (obfuscated g.a.a.a.a.f_2): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

import java.util.HashMap;
import java.util.Map;

public class f_2 extends u {
    /** The values its setters were given, by setter name and parameter type. */
    public final Map<String, Object> values = new HashMap<>();

    public f_2() {
    }

    public f_2(float value) {
        values.put("new", value);
    }
}
