package unnamed;

/**
 * The failed-precondition throws of Compose's inline checks (checkPrecondition /
 * requirePrecondition), as the copied layout and unit code calls them.
 */
public final class InlineChecks {

    private InlineChecks() {
    }

    /** A failed state check: "Only Sp can convert to Px". */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed argument check (RowColumn's weight must be greater than zero). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
