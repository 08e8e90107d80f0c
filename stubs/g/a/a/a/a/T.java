// Stand-in for GPUImage's GPUImageSphereRefractionFilter (obfuscated g.a.a.a.a.T): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

import android.graphics.PointF;

public class T extends u {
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
