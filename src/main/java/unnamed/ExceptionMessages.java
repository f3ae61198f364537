package unnamed;

/**
 * String helpers that join message or path parts in the order given.
 */
public final class ExceptionMessages {
    private ExceptionMessages() {
    }

    /**
     * Joins the parts of a schema mismatch message: a heading, the expected table, a separator and
     * the table found.
     */
    public static String buildMismatchMessage(String expectedHeading, Object expected, String foundHeading, Object found) {
        return expectedHeading + expected + foundHeading + found;
    }
}
