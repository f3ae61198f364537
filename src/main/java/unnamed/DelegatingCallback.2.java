package unnamed;

/**
 * Links a callback to the next node in a callback chain.
 */
public final class DelegatingCallback implements CallbackNode {

    public Callback3 callback;
    public CallbackNode delegate;
}
