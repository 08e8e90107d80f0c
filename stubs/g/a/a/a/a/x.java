// Stand-in for GPUImage's GPUImageGlassSphereFilter (obfuscated g.a.a.a.a.x): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

import android.graphics.PointF;

import java.util.HashMap;
import java.util.Map;

public class x extends u {
    /** The values its setters were given, by setter name and parameter type. */
    public final Map<String, Object> values = new HashMap<>();

    public void a(PointF value) {
        values.put("a(PointF)", value);
    }

    public void a(float value) {
        values.put("a(float)", value);
    }

    public void b(float value) {
        values.put("b(float)", value);
    }
}
