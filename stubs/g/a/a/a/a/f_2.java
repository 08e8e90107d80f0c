// Stand-in for GPUImage's GPUImageBrightnessFilter (obfuscated g.a.a.a.a.f_2): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

public class f_2 extends u {
    public f_2() {
    }

    public f_2(float value) {
        values.put("new", value);
    }
}
