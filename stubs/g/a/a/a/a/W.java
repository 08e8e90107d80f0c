// Stand-in for GPUImage's GPUImageToonFilter (obfuscated g.a.a.a.a.W): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

public class W extends u {
    public void e(float value) {
        values.put("e(float)", value);
    }

    public void d(float value) {
        values.put("d(float)", value);
    }
}
