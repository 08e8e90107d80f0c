// Stand-in for GPUImage's GPUImageToneCurveFilter (obfuscated g.a.a.a.a.V): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

import android.graphics.PointF;

import java.util.HashMap;
import java.util.Map;

public class V extends u {
    /** The values its setters were given, by setter name and parameter type. */
    public final Map<String, Object> values = new HashMap<>();

    public void b(PointF[] value) {
        values.put("b(PointF[])", value);
    }
}
