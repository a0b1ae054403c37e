// Stand-in for an obfuscated Google Play services check that AppUtils calls before it stores an
// entry (not rebuilt here): a null key or value throws.
package d.f.b.a.f.a;

public class wp1 {
    public static void b(Object key, Object value) {
        if (key == null) throw new NullPointerException("null key in entry: null=" + value);
        if (value == null) throw new NullPointerException("null value in entry: " + key + "=null");
    }
}
