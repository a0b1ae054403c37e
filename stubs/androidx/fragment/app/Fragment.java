// Stand-in for androidx.fragment's Fragment (not served from Maven Central): the lifecycle calls
// that FragmentManager makes and the members this app's fragments call.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    FragmentActivity host;
    FragmentManager manager;
    int containerId;
    View view;

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onDetach() {
    }

    /**
     * Discards the hint, which the library keeps as the fragment's user-visible state.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /** Added, its view in a window and shown. */
    public boolean isVisible() {
        return host != null && view != null && view.getWindowToken() != null && view.getVisibility() == View.VISIBLE;
    }

    public Context getContext() {
        return host;
    }

    public FragmentActivity getActivity() {
        return host;
    }

    public FragmentManager getFragmentManager() {
        return manager;
    }

    public Resources getResources() {
        return requireHost().getResources();
    }

    public String getString(int resId) {
        return getResources().getString(resId);
    }

    /** No caller here sets arguments. */
    public Bundle getArguments() {
        return null;
    }

    public void startActivity(Intent intent) {
        requireHost().startActivity(intent);
    }

    private FragmentActivity requireHost() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        return host;
    }
}
