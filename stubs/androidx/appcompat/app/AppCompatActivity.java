// Stand-in for androidx.appcompat's AppCompatActivity (not served from Maven Central): only the
// members this app calls.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    /** The toolbar becomes the window's action bar; the theme must have none of its own. */
    public void setSupportActionBar(Toolbar toolbar) {
        // Uses the platform action bar, not AppCompat's own.
        setActionBar(toolbar);
    }
}
