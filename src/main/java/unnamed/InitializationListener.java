package unnamed;

/**
 * Told when the application's one-time initialization (Application.initialize) has finished.
 * The failure callback is optional, so a lambda can stand for the success callback alone.
 */
public interface InitializationListener {
    void onInitSucceeded();

    default void onInitFailed() {
    }
}
