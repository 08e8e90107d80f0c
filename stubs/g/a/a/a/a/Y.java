// Stand-in for GPUImage's GPUImageTwoInputFilter (obfuscated g.a.a.a.a.Y): a filter that also
// reads a second picture.
package g.a.a.a.a;

import android.graphics.Bitmap;

public class Y extends u {
    public Bitmap second;

    /** Sets the second picture. */
    public void a(Bitmap bitmap) {
        second = bitmap;
    }
}
