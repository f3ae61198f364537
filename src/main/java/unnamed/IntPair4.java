/*
 * A mutable pair of ints compared by value: equals and hashCode both read first and second, so
 * changing either field while a pair is a hash key changes its hash.
 */
package unnamed;

public final class IntPair4 {
    public static final int DEFAULT;
    public int first;
    public int second;

    static {
        DEFAULT = 0;
        IntCodes.encode(0);
        IntCodes.encode(1);
        IntCodes.encode(2);
        IntCodes.encode(3);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IntPair4) {
                return this.first == ((IntPair4) other).first && this.second == ((IntPair4) other).second;
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: first 1 and second 2 give ((16337 + 1) * 31 + 2) * 31 = 15700880.
        return ((16337 + this.first) * 31 + this.second) * 31;
    }
}
