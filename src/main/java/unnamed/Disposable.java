package unnamed;

/**
 * Implemented by objects that hold resources needing explicit release.
 */
public interface Disposable {

    /**
     * Dispose all disposable resources here
     */
    void dispose();
}
