/*
 * Handles the outcome of loading secure storage during app start-up. On failure it logs an error,
 * calls Melronix.reset and posts ErrorTask2(4) to the main thread; on success it configures the
 * backend in the calling thread and then posts ErrorTask2(5). appExecutors must be set before
 * either callback runs.
 */
package unnamed;

import com.melronix.core.IAppExecutors;
import com.melronix.core.data.ISecureStorage;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.Application;
import com.melronix.twandroid.Melronix;

import java.util.HashSet;

public final class SecureStorageCallback implements ISecureStorage.ILoadedCallback {
    public IAppExecutors appExecutors;

    @Override
    public final void didFailToLoad() {
        HashSet initCallbacks = Application.initCallbacks;
        Logger.error("Application", "Failed to load secure storage during app initialization");
        Melronix.reset();
        appExecutors.mainThread().execute(new ErrorTask2(4));
    }

    @Override
    public final void didLoad()
    {
        HashSet initCallbacks = Application.initCallbacks;
        Melronix.getInstance().configureBackend();
        appExecutors.mainThread().execute(new ErrorTask2(5));
    }
}
