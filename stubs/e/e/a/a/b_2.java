// Stand-in for the colour picker dialog's positive button: hands the picked colour to the
// e.e.a.a.a_2 listener.
package e.e.a.a;

import android.content.DialogInterface;

public class b_2 implements DialogInterface.OnClickListener {
    private final c_2 builder;
    private final a_2 listener;

    public b_2(c_2 builder, a_2 listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int color = builder.c.selectedColor;
        listener.a(dialog, color, new Integer[]{color});
    }
}
