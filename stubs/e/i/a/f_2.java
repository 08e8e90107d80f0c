// Stand-in for IndicatorSeekBar's OnSeekChangeListener (obfuscated e.i.a.f_2).
package e.i.a;

import com.warkiz.widget.IndicatorSeekBar;

public interface f_2 {
    /** The progress changed. */
    void a(g_2 event);

    /** The user started dragging. */
    void a(IndicatorSeekBar seekBar);

    /** The user stopped dragging. */
    void b(IndicatorSeekBar seekBar);
}
