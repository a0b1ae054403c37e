// Stand-in for an obfuscated Google Play services binder stub that AppUtils calls (not rebuilt
// here): it turns a binder into the b_2 interface it holds, or into a proxy over a remote one.
package d.f.b.a.d;

import android.os.IBinder;
import android.os.IInterface;

public class c_2 {
    public static b_2 a(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface(b_2.DESCRIPTOR);
        if (local instanceof b_2) return (b_2) local;
        return () -> binder;
    }
}
