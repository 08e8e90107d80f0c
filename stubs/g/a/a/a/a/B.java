// Stand-in for GPUImage's GPUImageKuwaharaFilter (obfuscated g.a.a.a.a.B): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

public class B extends u {
    public void a(int value) {
        values.put("a(int)", value);
    }
}
