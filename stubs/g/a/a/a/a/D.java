// Stand-in for GPUImage's GPUImageLookupFilter (obfuscated g.a.a.a.a.D): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

import java.util.HashMap;
import java.util.Map;

public class D extends Y {
    /** The values its setters were given, by setter name and parameter type. */
    public final Map<String, Object> values = new HashMap<>();

    public void a(float value) {
        values.put("a(float)", value);
    }
}
