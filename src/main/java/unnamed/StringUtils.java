package unnamed;

import kotlin.text.StringsKt;

/**
 * R8-merged Java face of kotlin.text string helpers as the callers use them: replace of every
 * occurrence.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Replaces every occurrence of oldValue (case-sensitive). */
    public static String replace(String string, String oldValue, String newValue) {
        return StringsKt.replace(string, oldValue, newValue, false);
    }

    public static String replaceAll(String string, String oldValue, String newValue) {
        return StringsKt.replace(string, oldValue, newValue, false);
    }

    public static String replaceChar(String string, char oldChar, char newChar) {
        return StringsKt.replace(string, oldChar, newChar, false);
    }

    /** The parts' string forms joined in order (null as "null"). */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
