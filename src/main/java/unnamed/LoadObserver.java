package unnamed;

/**
 * Forwards each loaded value to observer, then records that at least one result was delivered.
 */
public final class LoadObserver implements ChangeObserver {

    // A handle to the underlying loader we're associated with
    public LoadSource source;
    public LoadFinishedListener observer;

    public boolean loaded;

    @Override
    public final void onChanged(Object t) {
        observer.onLoadFinished(source, t);
        // Set after the callback, so it stays false if onLoadFinished throws.
        loaded = true;
    }

    @Override
    public final String toString() {
        return observer.toString();
    }
}
