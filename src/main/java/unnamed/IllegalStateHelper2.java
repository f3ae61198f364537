/*
 * Static helpers that always throw, each building an IllegalArgumentException or
 * IllegalStateException from the given message.
 */
package unnamed;

public abstract class IllegalStateHelper2 {

    public static final void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * The Void return type lets a caller use the call in a return statement or expression,
     * although it never returns normally.
     */
    public static final Void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed index requirement (IllegalArgumentException with the message). */
    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
