// Stand-in for an obfuscated Google Play services helper that AppUtils calls (not rebuilt here):
// it logs a message with its exception.
package c.t;

import android.util.Log;

public class x0 {
    public static void c(String message, Throwable throwable) {
        Log.w("x0", message, throwable);
    }
}
