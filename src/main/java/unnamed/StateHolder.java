package unnamed;

/**
 * Mutable holder for one delegate, which stays null until assigned.
 */
public final class StateHolder {
    public StateDelegate delegate;
}
