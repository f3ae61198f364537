/*
 * Holds the main-thread coroutine dispatcher in a static field, set once by the static initializer
 * when the class first loads.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class AppDefaults {
    public static final MainCoroutineDispatcher dispatcher;

    static {
        CoroutineDispatcher dispatcherSource = Dispatchers.getDefault();
        dispatcher = Dispatchers.getMain();
    }
}
