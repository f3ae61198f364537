package unnamed;

/**
 * Steps of a data-class hash: the running hash plus the next field's hash, times the factor.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }
}
