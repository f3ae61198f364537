package unnamed;

/**
 * StringBuilder helpers that begin a builder with the given text.
 */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static StringBuilder startWith(String text) {
        return new StringBuilder(text);
    }

    /**
     * Appends the parts in order and returns the builder's whole text.
     */
    public static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
