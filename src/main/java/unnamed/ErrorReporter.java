package unnamed;

/**
 * Throw helpers for operations that a value does not support.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /**
     * Throws an UnsupportedOperationException with the given message.
     */
    public static void raise(String message) {
        throw new UnsupportedOperationException(message);
    }

    /**
     * Records a handled error in the log; the caller goes on.
     */
    public static void report(String message) {
        com.melronix.core.utils.Logger.error("ErrorReporter", message);
    }

    /** A failed call into the Maps service process, rethrown unchecked as the Maps SDK does. */
    public static void handle(android.os.RemoteException cause) {
        throw new com.google.android.gms.maps.model.RuntimeRemoteException(cause);
    }

    public static void handleRemoteException(android.os.RemoteException cause) {
        throw new com.google.android.gms.maps.model.RuntimeRemoteException(cause);
    }
}
