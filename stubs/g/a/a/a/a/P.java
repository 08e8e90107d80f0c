// Stand-in for GPUImage's GPUImageSepiaFilter (obfuscated g.a.a.a.a.P): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

import java.util.HashMap;
import java.util.Map;

public class P extends u {
    /** The values its setters were given, by setter name and parameter type. */
    public final Map<String, Object> values = new HashMap<>();

    public P() {
    }

    public P(float value) {
        values.put("new", value);
    }
}
