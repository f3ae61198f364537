package unnamed;

/**
 * Mutable holder for one delegate, which stays null until assigned.
 * Plain field container with no behaviour of its own.
 */
public final class StateHolder {
    public StateDelegate delegate;
    public StateEntry primaryEntry;
    public StateEntry secondaryEntry;
    public StateTable table;
    public StateOwner owner;
    public StateScope scope;
    public StateEntry extraEntry;
}
