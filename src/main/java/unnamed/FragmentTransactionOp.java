/*
 * Records one fragment operation with its container, animation resources and lifecycle caps. Both
 * fragment constructors cap maxState and oldMaxState at RESUMED and differ only in isAddOperation.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.Lifecycle;

public final class FragmentTransactionOp {
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public int containerId;
    public Fragment fragment;
    public boolean isAddOperation;
    public Lifecycle.State maxState;
    public Lifecycle.State oldMaxState;

    /**
     * Leaves every field at its default: zero ids and animations, a null fragment and null states,
     * and a false add flag.
     */
    public FragmentTransactionOp() {
    }

    public FragmentTransactionOp(Fragment fragment, int containerId) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.isAddOperation = false;
        Lifecycle.State state2 = Lifecycle.State.RESUMED;
        this.maxState = state2;
        this.oldMaxState = state2;
    }

    /**
     * flag is ignored; choosing this overload is the only thing that sets isAddOperation to true.
     */
    public FragmentTransactionOp(Fragment fragment, int containerId, int flag) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.isAddOperation = true;
        Lifecycle.State state2 = Lifecycle.State.RESUMED;
        this.maxState = state2;
        this.oldMaxState = state2;
    }
}
