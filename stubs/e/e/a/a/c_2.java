// Stand-in for the colour picker library's ColorPickerDialogBuilder (obfuscated e.e.a.a.c_2): an
// alert dialog whose content is a colour picker view.
package e.e.a.a;

import android.app.AlertDialog;
import android.content.Context;

import b.b.i.a.l;

public class c_2 {
    /** The dialog's builder. */
    public final l.a_2 a;
    /** The picker view. */
    public final e.e.a.e_2 c;

    public c_2(Context context) {
        a = new l.a_2(context);
        c = new e.e.a.e_2(context);
    }

    /** Sets the layout of the colours. */
    public c_2 a(e.e.a.e_2.a_2 type) {
        c.type = type;
        return this;
    }

    /** Builds the dialog. */
    public AlertDialog a() {
        a.a.w = c;
        return a.a();
    }
}
