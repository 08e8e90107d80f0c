// Stand-in for GPUImage's GPUImageSaturationFilter (obfuscated g.a.a.a.a.O): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

import java.util.HashMap;
import java.util.Map;

public class O extends u {
    /** The values its setters were given, by setter name and parameter type. */
    public final Map<String, Object> values = new HashMap<>();

    public O() {
    }

    public O(float value) {
        values.put("new", value);
    }
}
