package unnamed;

/**
 * The compiler's outlined string-building steps (data-class toString and message texts): each
 * appends its values in the order of the text it builds.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    /** prefix, first, middle, second, suffix in that order, as a builder to go on with. */
    public static StringBuilder of(String prefix, Object first, String middle, Object second, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        builder.append(suffix);
        return builder;
    }

    /** Appends first, middle, second, suffix to the builder. */
    public static void appendPair(StringBuilder builder, Object first, String middle, Object second, String suffix) {
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        builder.append(suffix);
    }

    /** As appendPair, for values of any type (booleans, numbers). */
    public static void appendValues(StringBuilder builder, Object first, String middle, Object second, String suffix) {
        appendPair(builder, first, middle, second, suffix);
    }

    /** prefix, value, suffix in that order, as a builder to go on with. */
    public static StringBuilder build(String prefix, Object value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    /** Appends the value, then the suffix, and returns the text. */
    public static String appendAndBuild(Object value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the value, then the suffix, and returns the text. */
    public static String finishWithObject(String suffix, StringBuilder builder, Object value) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the flag, then the suffix, and returns the text. */
    public static String finishWithBoolean(StringBuilder builder, String suffix, boolean value) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** firstLabel + first + secondLabel + second, e.g. "Index:3, Size:2", in a builder of the given capacity. */
    public static String formatPair(int capacity, int first, int second, String firstLabel, String secondLabel) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(firstLabel);
        builder.append(first);
        builder.append(secondLabel);
        builder.append(second);
        return builder.toString();
    }
}
