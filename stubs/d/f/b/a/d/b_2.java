// Stand-in for an obfuscated Google Play services binder interface that AppUtils reads (not
// rebuilt here).
package d.f.b.a.d;

import android.os.IInterface;

public interface b_2 extends IInterface {
    String DESCRIPTOR = "d.f.b.a.d.b_2";
}
