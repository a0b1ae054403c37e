// Stand-in for androidx.fragment's FragmentTransaction (not served from Maven Central): operations
// are kept in order and carried out by commit.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Runnable> operations = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerId, Fragment fragment) {
        operations.add(() -> manager.add(containerId, fragment));
        return this;
    }

    public FragmentTransaction attach(Fragment fragment) {
        operations.add(() -> manager.attach(fragment));
        return this;
    }

    public FragmentTransaction detach(Fragment fragment) {
        operations.add(() -> manager.detach(fragment));
        return this;
    }

    /**
     * Runs operations at once, returning 0; the library runs them later, returning -1 off the back
     * stack.
     */
    public int commit() {
        for (Runnable operation : operations) operation.run();
        operations.clear();
        return 0;
    }
}
