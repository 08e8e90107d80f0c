// Stand-in for the support library's AppCompatActivity (obfuscated b.b.i.a.m): a plain framework Activity.
package b.b.i.a;

import android.app.Activity;

public class m extends Activity {
}
