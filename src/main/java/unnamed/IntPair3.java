/*
 * Immutable pair of ints with value equality.
 */
package unnamed;

public final class IntPair3 {
    public static final MessageComparator FIXED_HASHER = new MessageComparator(21);
    public final int first;
    public final int second;

    public IntPair3(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only an object of exactly this class can be equal, and null gives false.
        if (obj != null && obj.getClass() == IntPair3.class) {
            IntPair3 intPair3 = (IntPair3) obj;
            if (this.second == intPair3.second && this.first == intPair3.first) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes first by 31: (2, 3) hashes to 65, and so does (0, 65).
        return (31 * this.first) + this.second;
    }

    @Override
    public final String toString() {
        // The text begins as "[first, ", and appendAndBuild finishes it with second and the
        // closing bracket.
        StringBuilder builder = new StringBuilder("[").append(this.first).append(", ");
        return StringBuilders.appendAndBuild(this.second, "]", builder);
    }
}
