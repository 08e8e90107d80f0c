// Stand-in for GPUImage's GPUImageGlassSphereFilter (obfuscated g.a.a.a.a.x), which extends the sphere
// refraction filter: keeps what its setters are given and passes the picture through unchanged.
package g.a.a.a.a;

public class x extends T {
}
