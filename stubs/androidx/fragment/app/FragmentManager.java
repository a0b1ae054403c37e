// Stand-in for androidx.fragment's FragmentManager (not served from Maven Central): it attaches,
// detaches and re-attaches fragments into their containers in the host activity.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public class FragmentManager {
    final FragmentActivity host;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    void add(int containerId, Fragment fragment) {
        fragment.host = host;
        fragment.manager = this;
        fragment.containerId = containerId;
        fragment.onAttach(host);
        // Only onAttach, onCreate and onCreateView run here; the library goes on to onViewCreated,
        // onStart and onResume.
        fragment.onCreate(null);
        attach(fragment);
    }

    void attach(Fragment fragment) {
        if (fragment.view != null) return;
        ViewGroup container = host.findViewById(fragment.containerId);
        fragment.view = fragment.onCreateView(LayoutInflater.from(host), container, null);
        if (fragment.view != null) container.addView(fragment.view);
    }

    void detach(Fragment fragment) {
        // Removes the view without calling onDestroyView, which the library calls on detach.
        if (fragment.view == null) return;
        ((ViewGroup) host.findViewById(fragment.containerId)).removeView(fragment.view);
        fragment.view = null;
    }
}
