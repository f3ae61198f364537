/*
 * areEqual treats two nulls as equal and otherwise uses the first argument's equals; safeEquals
 * just forwards to it.
 */
package unnamed;

/**
 * Null-safe equality checks (Kotlin's == on objects).
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean safeEquals(Object first, Object second) {
        return areEqual(first, second);
    }
}
