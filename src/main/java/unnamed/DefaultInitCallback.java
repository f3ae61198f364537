package unnamed;

import com.melronix.core.utils.Logger;

/**
 * The listener Application registers for its own start: it records how the initialization ended.
 */
public final class DefaultInitCallback implements InitializationListener {

    @Override
    public final void onInitSucceeded() {
        Logger.info("Application", "App initialized");
    }

    @Override
    public final void onInitFailed() {
        Logger.error("Application", "App initialization failed");
    }
}
