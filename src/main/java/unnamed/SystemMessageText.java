package unnamed;

import kotlin.text.Regex;

/**
 * Text rules of system message bubbles.
 */
public final class SystemMessageText {
    /** A run of whitespace (SystemMessageUtils collapses each to one space). */
    public static final Regex whitespaceRegex = new Regex("\\s+");

    private SystemMessageText() {
    }
}
