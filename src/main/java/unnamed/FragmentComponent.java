package unnamed;

/**
 * The component a Hilt fragment injects from: the application graph and the entry point of the
 * activity the fragment is attached to.
 */
public final class FragmentComponent {
    public StateNode stateNode;
    public ActivityEntryPoint parent;
}
