// Stand-in for GPUImage's GPUImageBulgeDistortionFilter (obfuscated g.a.a.a.a.g_2): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

import android.graphics.PointF;

public class g_2 extends u {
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
