// Stand-in for IndicatorSeekBar's SeekParams (obfuscated e.i.a.g_2).
package e.i.a;

public class g_2 {
    /** Whether the user made the change. */
    public final boolean a;
    /** The progress. */
    public final int b;

    public g_2(boolean fromUser, int progress) {
        a = fromUser;
        b = progress;
    }
}
