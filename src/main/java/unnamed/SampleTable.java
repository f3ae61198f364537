/*
 * Holds one track's samples as parallel arrays indexed by sample number, and maps a time to a
 * sample index. When samples are not stored in time order, sortedIndices lists the sample numbers
 * by ascending timestamp, and both lookups binary-search through that list. The constructor checks
 * the array lengths and sets a bit on the last entry of the caller's flags array in place.
 */
package unnamed;

public final class SampleTable {
    public final TrackInfo track;
    public final long[] offsets;
    public final int[] sizes;
    public final int maximumSize;
    public final long[] timestampsUs;
    public final int[] flags;
    /**
     * Lists sample numbers in ascending timestamp order; it is read only when inTimestampOrder is
     * false.
     */
    public final int[] sortedIndices;
    public final boolean inTimestampOrder;
    public final long durationUs;
    public final int sampleCount;

    public SampleTable(TrackInfo track, long[] offsets, int[] sizes, int maximumSize, long[] timestampsUs, int[] flags,
                       int[] sortedIndices, boolean inTimestampOrder, long durationUs, int sampleCount) {
        // offsets, sizes and flags must each match timestampsUs in length; sortedIndices and
        // sampleCount are not checked.
        Checks.checkArgument(sizes.length == timestampsUs.length);
        Checks.checkArgument(offsets.length == timestampsUs.length);
        Checks.checkArgument(flags.length == timestampsUs.length);
        this.track = track;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maximumSize = maximumSize;
        this.timestampsUs = timestampsUs;
        this.flags = flags;
        this.sortedIndices = sortedIndices;
        this.inTimestampOrder = inTimestampOrder;
        this.durationUs = durationUs;
        this.sampleCount = sampleCount;
        // flag the last sample
        if (flags.length > 0) {
            flags[flags.length - 1] |= 0x20000000;
        }
    }

    // index of the first sample with the latest timestamp at or before timeUs, or -1
    public final int indexAtOrBefore(long timeUs) {
        boolean inOrder = this.inTimestampOrder;
        int low = 0;
        long[] timestamps = this.timestampsUs;
        if (inOrder) {
            return SearchUtils.floorIndex(timestamps, timeUs, false);
        }
        // binary search over the indices sorted by timestamp
        int[] order = this.sortedIndices;
        // An empty index array skips the loop, so the method returns -1.
        int high = order.length - 1;
        int found = -1;
        while (low <= high) {
            int mid = Arith.splitPoint(high, low, 2, low);
            // A timestamp at or before timeUs records mid and moves low right, so found ends at
            // the last position whose time is <= timeUs.
            if (timestamps[order[mid]] <= timeUs) {
                low = mid + 1;
                found = mid;
                continue;
            }
            high = mid - 1;
        }
        if (found == -1) {
            return -1;
        }
        long foundTime = timestamps[order[found]];
        if (foundTime == timeUs) {
            // Ties are walked back only on an exact match. For sorted times 10, 20, 20, 30 and
            // timeUs 20, the search ends at position 2 and steps back to 1. For timeUs 25, found
            // stays at 2.
            while (found > 0 && timestamps[order[found - 1]] == foundTime) {
                found--;
            }
        }
        // Returns a sample number taken from sortedIndices, not a position in it.
        return order[found];
    }

    // index of the last sample with the earliest timestamp at or after timeUs, or -1
    public final int indexAtOrAfter(long timeUs) {
        boolean inOrder = this.inTimestampOrder;
        long[] timestamps = this.timestampsUs;
        if (inOrder) {
            return SearchUtils.ceilIndex(timestamps, timeUs, true);
        }
        // binary search over the indices sorted by timestamp
        int[] order = this.sortedIndices;
        int high = order.length - 1;
        int low = 0;
        int found = -1;
        while (low <= high) {
            int mid = Arith.splitPoint(high, low, 2, low);
            // A timestamp at or after timeUs records mid and moves high left, so found ends at the
            // first position whose time is >= timeUs.
            if (timestamps[order[mid]] >= timeUs) {
                high = mid - 1;
                found = mid;
                continue;
            }
            low = mid + 1;
        }
        if (found == -1) {
            return -1;
        }
        long foundTime = timestamps[order[found]];
        if (foundTime == timeUs) {
            // An exact match walks forward to the last tied position. For times 10, 20, 20, 30 and
            // timeUs 20, the search finds position 1 and steps to 2.
            while (found < order.length - 1 && timestamps[order[found + 1]] == foundTime) {
                found++;
            }
        }
        return order[found];
    }
}
