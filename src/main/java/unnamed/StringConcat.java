package unnamed;

/**
 * The compiler's outlined string concatenations (StringBuilder chains) as the decompiled callers
 * call them. Where a value comes before its text, the text is the prefix ("prefix + value").
 */
public final class StringConcat {
    private StringConcat() {
    }

    /** The parts appended in order, as a builder the caller goes on appending to. */
    public static StringBuilder builderOf(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** The parts appended in order. */
    public static String concat(Object... parts) {
        return builderOf(parts).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** prefix + value. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /** prefix + value + suffix. */
    public static String concat(char suffix, String prefix, String value) {
        return prefix + value + suffix;
    }

    /** first + a + second + b (capacity is the builder's initial size). */
    public static String concat(int capacity, int a, int b, String first, String second) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(first).append(a).append(second).append(b);
        return builder.toString();
    }

    /** first + a + second + b + third, as a builder. */
    public static StringBuilder joinInts(int a, int b, String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(a).append(second).append(b).append(third);
        return builder;
    }

    /** prefix + value + suffix, as a builder. */
    public static StringBuilder lossyConversionMessage(Object value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value).append(suffix);
        return builder;
    }

    /** prefix + value. */
    public static String of(Object value, String prefix) {
        return prefix + value;
    }

    public static String of(Object first, String separator, Object second) {
        return first + separator + second;
    }

    /** prefix + value. */
    public static String prefix(Object value, String prefix) {
        return prefix + value;
    }

    /** prefix + value. */
    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }

    /** text + suffix, as a builder. */
    public static StringBuilder start(String text, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(text).append(suffix);
        return builder;
    }
}
