package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment transactions of the main screen's tabs.
 */
public final class FragmentUtils {

    /** Shows the fragment in the container, in place of the one shown there. */
    public static void replaceFragment(FragmentManager fragmentManager, int containerId, Fragment fragment) {
        fragmentManager.beginTransaction().replace(containerId, fragment).commit();
    }

    /** Shows the fragment as the directory tab's child (DirectoryFragment's container), in place of the one shown there. */
    public static void addChildFragment(FragmentManager childFragmentManager, Fragment fragment) {
        replaceFragment(childFragmentManager, com.melronix.messenger.R.id.container, fragment);
    }
}
