package unnamed;

/**
 * Base callback that keeps its delegate in a mutable field for subclasses.
 */
public abstract class DelegatingBase extends BaseCallback {
    public CallbackDelegate delegate;

    public DelegatingBase(CallbackDelegate delegate) {
        this.delegate = delegate;
    }
}
