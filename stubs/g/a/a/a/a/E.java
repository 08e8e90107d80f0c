// Stand-in for GPUImage's GPUImageNonMaximumSuppressionFilter (obfuscated g.a.a.a.a.E): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

public class E extends u {
}
