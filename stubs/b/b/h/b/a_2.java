// Stand-in for the support library's ContextCompat (obfuscated b.b.h.b.a_2), handed on to the framework.
package b.b.h.b;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {
    /** The colour of a resource. */
    public static int a(Context context, int id) {
        return context.getColor(id);
    }

    /** The drawable of a resource. */
    public static Drawable c(Context context, int id) {
        return context.getDrawable(id);
    }
}
