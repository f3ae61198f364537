package unnamed;

import android.util.SparseIntArray;

/**
 * Range with bounds start and end, a sparse int mapping and a count.
 *
 * Bounds contract: start >= 0, end >= start.
 */
public final class IndexRange {

    /** Validate and store range parameters. */
    public IndexRange(int start, int end, SparseIntArray mapping, int count) {
        // For example start 2, end 1 is rejected; an empty range such as 3, 3 passes.
        Checks.checkArgument(start >= 0 && end >= start);
        this.start = start;
        this.end = end;
        this.mapping = mapping;
        this.count = count;
    }

    public final int start;
    public final int end;

    /**
     * Stored as given; the caller keeps ownership of the array.
     */
    public final SparseIntArray mapping;

    public final int count;
}
