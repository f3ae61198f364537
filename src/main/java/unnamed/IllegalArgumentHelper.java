package unnamed;

/**
 * A failed argument requirement: throws IllegalArgumentException with the message.
 */
public final class IllegalArgumentHelper {
    private IllegalArgumentHelper() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
