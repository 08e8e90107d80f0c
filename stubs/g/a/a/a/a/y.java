// Stand-in for GPUImage's GPUImageGrayscaleFilter (obfuscated g.a.a.a.a.y): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

public class y extends u {
}
