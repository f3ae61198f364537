package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's string extensions (kotlin.text.StringsKt) and outlined concatenations, as the decompiled callers call them. */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** builder + value + suffix, built. */
    public static String appendAndBuild(int value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The parts appended in order, as a builder the caller goes on appending to. */
    public static StringBuilder builderOf(Object... parts) {
        return StringConcat.builderOf(parts);
    }

    /** Kotlin's non-null checks (`!!`) on each value. */
    public static void checkAllNotNull(Object... values) {
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException();
            }
        }
    }

    public static String concat(Object... parts) {
        return StringConcat.concat(parts);
    }

    /** prefix + value. */
    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** text.substringAfterLast(delimiter, missing). */
    public static String substringAfterLast(char delimiter, String text, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** text.substringBefore(delimiter) (the whole text when the delimiter is absent). */
    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }
}
