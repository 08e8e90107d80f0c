// Stand-in for GPUImage's GPUImageWhiteBalanceFilter (obfuscated g.a.a.a.a.ba): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

public class ba extends u {
    public void a(float value) {
        values.put("a(float)", value);
    }

    public void b(float value) {
        values.put("b(float)", value);
    }
}
