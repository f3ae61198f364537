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

    /**
     * Joins four parts in order, e.g. ("https://h/v20/", "t/", "abc", "/avatar").
     */
    public static String concatParts(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /**
     * One step of a data-class hash: the value's hash added to the running hash, times the factor.
     */
    public static int hashCombine(double value, int hash, int factor) {
        return (Double.hashCode(value) + hash) * factor;
    }
}
