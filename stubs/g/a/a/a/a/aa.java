// Stand-in for GPUImage's GPUImageWeakPixelInclusionFilter (obfuscated g.a.a.a.a.aa): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

public class aa extends u {
}
