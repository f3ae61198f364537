package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds the main dispatcher, fixed once when the class is first loaded.
 */
public abstract class AppDefaults {
    public static final MainDispatcher dispatcher;

    static {
        // Reading the holder first forces its class to initialise before the dispatcher loader is
        // read.
        CoroutineDispatcher dispatcherSource = DispatcherHolder.source;
        dispatcher = MainDispatcherLoader.dispatcher;
    }
}
