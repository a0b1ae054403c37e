// Stand-in for an obfuscated Google Play services value type that AppUtils passes on (not rebuilt
// here).
package d.f.b.a.f.a;

public class lw1 {
}
