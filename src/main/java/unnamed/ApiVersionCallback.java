/*
 * Handles the reply to an API-versions request. On success it reads the DataStore from the
 * session's dataStoreState and finds the highest number in the returned list. It then stores that
 * number through the store, with a fresh ApiVersionStoreCallback carrying the same failure
 * callback. On failure it runs that callback, if one was given.
 */
package unnamed;

import com.melronix.core.backend.IBackend;
import com.melronix.core.data.DataStore;
import com.melronix.persistance.Utils;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ApiVersionCallback implements IBackend.IGetApiVersionsCallback {

    public ApiSession holder;
    public Function0 failureCallback;

    public ApiVersionCallback(ApiSession holder, Function0 failureCallback) {
        this.holder = holder;
        this.failureCallback = failureCallback;
    }

    @Override
    public final void onFailure() {
        var callback = failureCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public final void onSuccess(List list) {
        Object value = holder.dataStoreState.getValue();
        // Throws NullPointerException when the session has no store yet, before any cast or write.
        value.getClass();

        DataStore store = (DataStore) value;
        double highestVersion = Utils.INSTANCE.findHighestNumber(list);

        Function0 failureCallback = this.failureCallback;

        ApiVersionStoreCallback callback = new ApiVersionStoreCallback();
        callback.callback = failureCallback;
        // Makes the callback's field visible before the object is handed to storeApiVersion.
        VarHandle.storeStoreFence();
        store.storeApiVersion(highestVersion, callback);
    }
}
