/*
 * Each step returns the new running hash, which the caller passes as hash to the next field's
 * step; int arithmetic wraps on overflow. Argument order differs between steps, so check each
 * signature.
 */
package unnamed;

/**
 * Steps of a data-class hash: the running hash plus the next field's hash, times the factor.
 */
public final class HashCodes {
    private HashCodes() {
    }

    /**
     * Calls value.hashCode() directly, so a null value throws NullPointerException; nullable
     * strings go through mixString or addString.
     */
    public static int combine(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }

    /**
     * An int hashes to itself: mixInt(5, 3, 31) is (3 + 5) * 31 = 248.
     */
    public static int mixInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int addInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /**
     * Float.hashCode is the float's bit pattern, so 0.0f and -0.0f hash differently.
     */
    public static int mixFloat(int hash, float value, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int mixDouble(double value, int hash, int factor) {
        return (hash + Double.hashCode(value)) * factor;
    }

    /** A nullable field: null adds 0. */
    public static int mixString(int hash, int factor, String value) {
        return (hash + java.util.Objects.hashCode(value)) * factor;
    }

    public static int addString(int hash, int factor, String value) {
        return (hash + java.util.Objects.hashCode(value)) * factor;
    }

    /**
     * Boolean.hashCode adds 1231 for true and 1237 for false.
     */
    public static int addBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int addBooleanHash(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
