package unnamed;

/**
 * Companion of TextBoundaries.
 */
public final class TextBoundariesCompanion {
    public static final TextBoundariesCompanion INSTANCE = new TextBoundariesCompanion();

    /**
     * The code points at which TextBoundaries stops a word run as the library's word iterator
     * does: the punctuation categories of Character.getType.
     */
    public static boolean isIdeographic(int codePoint) {
        int type = Character.getType(codePoint);
        return type == Character.CONNECTOR_PUNCTUATION || type == Character.DASH_PUNCTUATION
                || type == Character.END_PUNCTUATION || type == Character.FINAL_QUOTE_PUNCTUATION
                || type == Character.INITIAL_QUOTE_PUNCTUATION || type == Character.OTHER_PUNCTUATION
                || type == Character.START_PUNCTUATION;
    }
}
