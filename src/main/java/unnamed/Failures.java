package unnamed;

import com.melronix.core.IAppExecutors;
import com.melronix.twandroid.Melronix;

/**
 * Label 11: the callback Application hands to Melronix.init. Once the core is built, it loads the
 * secure storage; SecureStorageCallback then configures the backend and tells the waiting
 * initialization listeners.
 */
public final class Failures implements Melronix.IInitCallback {
    public final int label;

    public Failures(int label) {
        this.label = label;
    }

    @Override
    public final void onSuccess() {
        IAppExecutors appExecutors = Melronix.getInstance().getAppExecutors();
        SecureStorageCallback storageCallback = new SecureStorageCallback();
        storageCallback.appExecutors = appExecutors;
        Melronix.getInstance().getSecureStorage().load(storageCallback);
    }
}
