// Stand-in for GPUImage's GPUImageSharpenFilter (obfuscated g.a.a.a.a.Q): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

import java.util.HashMap;
import java.util.Map;

public class Q extends u {
    /** The values its setters were given, by setter name and parameter type. */
    public final Map<String, Object> values = new HashMap<>();

    public Q() {
    }

    public Q(float value) {
        values.put("new", value);
    }
}
