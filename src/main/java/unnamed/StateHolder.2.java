package unnamed;

/**
 * Plain field container with no behaviour of its own.
 */
public final class StateHolder {
    public StateEntry primaryEntry;
    public StateEntry secondaryEntry;
    public StateTable table;
    public StateOwner owner;
    public StateScope scope;
    public StateEntry extraEntry;
}
