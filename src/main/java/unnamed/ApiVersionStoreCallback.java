package unnamed;

import com.melronix.core.data.ISecureStorage;

import kotlin.jvm.functions.Function0;

/**
 * Result of storing the API version (ApiVersionCallback): a failed store runs {@link #callback}
 * when one is set; a successful one does nothing.
 */
public final class ApiVersionStoreCallback implements ISecureStorage.ILoadedCallback {
    public Function0 callback;

    @Override
    public void didLoad() {
    }

    @Override
    public void didFailToLoad() {
        Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
