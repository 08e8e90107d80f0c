// Stand-in for the colour picker library's ColorPickerClickListener (obfuscated e.e.a.a.a_2).
package e.e.a.a;

import android.content.DialogInterface;

public interface a_2 {
    void a(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
