/*
 * Inclusive range of longs with a step of 1, printed as start..end. The range is empty when start
 * exceeds end; all empty ranges are equal to each other and hash to -1.
 */
package unnamed;

public final class LongInterval extends LongStepSequence implements ClosedBounds {
    public LongInterval(long start, long endInclusive) {
        this.start = start;
        if (start < endInclusive) {
            // align the last element to the step of 1
            long endRemainder = endInclusive % 1L;
            long endModulo = endRemainder < 0L ? endRemainder + 1L : endRemainder;
            long startRemainder = start % 1L;
            long difference = (endModulo - (startRemainder < 0L ? startRemainder + 1L : startRemainder)) % 1L;
            endInclusive -= difference < 0L ? difference + 1L : difference;
        }
        this.end = endInclusive;
        this.step = 1L;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof LongInterval) {
            // Two empty ranges are equal even when their bounds differ, for example 5..1 and 9..0.
            if (this.start > this.end && ((LongInterval) o).start > ((LongInterval) o).end) {
                return true;
            }

            LongInterval other = (LongInterval) o;
            return (this.start == other.start && this.end == other.end);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.start > this.end) {
            return -1;
        }
        // Each bound is folded into an int the way Long.hashCode does, and the start is weighted
        // by 31; for example, 0..1 hashes to 31*0 + 1 = 1.
        long hash1 = 31 * (this.start ^ (this.start >>> 32));
        return (int) (hash1 + (this.end ^ (this.end >>> 32)));
    }

    @Override
    public final String toString() {
        return start + ".." + end;
    }

    public static final LongIntervalCompanion Companion = new LongIntervalCompanion();

    static {
        new LongInterval(1L, 0L);
    }
}
