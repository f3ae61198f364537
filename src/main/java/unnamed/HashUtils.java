package unnamed;

/**
 * Steps of a data-class hash: the running hash plus the next field's hash, times the factor.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int hash, float value, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int combine(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int combineBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
