// Stand-in for the pre-AndroidX support library's FragmentManager: the support-fragment library is
// not served here, and the served adaptive cards renderer still names this type (Gradle's jetifier
// used to rewrite it to androidx). It only wraps the app's androidx FragmentManager and hands it
// back through getFragmentManager.
package android.support.v4.app;

public class FragmentManager {

    private final androidx.fragment.app.FragmentManager fragmentManager;

    public FragmentManager(androidx.fragment.app.FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public androidx.fragment.app.FragmentManager getFragmentManager() {
        return fragmentManager;
    }
}
