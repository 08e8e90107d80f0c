// Stand-in for GPUImage's GPUImageSmoothToonFilter (obfuscated g.a.a.a.a.S): keeps what its constructor and
// setters are given and passes the picture through unchanged.
package g.a.a.a.a;

public class S extends u {
}
