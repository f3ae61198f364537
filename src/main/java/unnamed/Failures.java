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

    /**
     * A failed requirement: throws IllegalArgumentException with the message.
     */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * A when over a sealed type met a case it has no branch for.
     */
    public static void unhandled() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    @Override
    public final void onSuccess() {
        IAppExecutors appExecutors = Melronix.getInstance().getAppExecutors();
        SecureStorageCallback storageCallback = new SecureStorageCallback();
        storageCallback.appExecutors = appExecutors;
        Melronix.getInstance().getSecureStorage().load(storageCallback);
    }

    /**
     * For a checked exception that cannot happen: it is rethrown as an AssertionError.
     */
    public static void unexpected(Throwable cause) {
        throw new AssertionError(cause);
    }
}
