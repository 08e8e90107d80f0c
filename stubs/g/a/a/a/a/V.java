// Stand-in for GPUImage's GPUImageToneCurveFilter (obfuscated g.a.a.a.a.V): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

import android.graphics.PointF;

public class V extends u {
    public void b(PointF[] value) {
        values.put("b(PointF[])", value);
    }
}
