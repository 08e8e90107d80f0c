// Stand-in for the support library's AlertDialog (obfuscated b.b.i.a.l): its builder a_2 keeps the
// dialog's parameters in field a and builds a framework android.app.AlertDialog from them.
package b.b.i.a;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.app.AlertController;

public class l {

    public static class a_2 {
        public final AlertController.a_2 a;

        public a_2(Context context) {
            a = new AlertController.a_2(context);
        }

        /** Builds the dialog from the parameters in a. */
        public AlertDialog a() {
            AlertDialog.Builder builder = new AlertDialog.Builder(a.a);
            builder.setTitle(a.f).setMessage(a.h).setView(a.w);
            if (a.i != null) builder.setPositiveButton(a.i, a.k);
            if (a.l != null) builder.setNegativeButton(a.l, a.n);
            return builder.create();
        }
    }
}
