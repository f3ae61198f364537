/*
 * Tracks frame timestamps and flags intervals that stray from the first measured interval. The
 * first call stores a start time, the second call fixes the reference interval, and each later
 * call marks or clears one of 15 slots chosen by the sample count. jankCount therefore counts the
 * flagged slots among the most recent 15 samples.
 */
package unnamed;

import java.util.Arrays;

public final class FrameStatsTracker {

    public final boolean isStable() {
        return sampleCount > 15L && jankCount == 0;
    }

    public final void recordFrame(long timestamp) {
        long count = sampleCount;
        if (count == 0L) {
            firstTimestamp = timestamp;
        } else if (count == 1L) {
            referenceInterval = timestamp - firstTimestamp;
            intervalCount = 1;
            intervalSum = referenceInterval;
        } else {
            long delta = timestamp - lastTimestamp;
            int slot = (int) (count % 15L);
            long abs = Math.abs(delta - referenceInterval);
            boolean[] flags = jankFlags;
            // Intervals within 1000000 of the reference count as steady; others flag their slot.
            if (abs <= 1000000L) {
                intervalCount += 1L;
                intervalSum += delta;
                if (flags[slot]) {
                    flags[slot] = false;
                    jankCount--;
                }
            } else if (!flags[slot]) {
                flags[slot] = true;
                jankCount++;
            }
        }
        sampleCount += 1L;
        lastTimestamp = timestamp;
    }

    public final void reset() {
        sampleCount = 0L;
        intervalCount = 0L;
        intervalSum = 0L;
        jankCount = 0;
        // The timestamps and reference interval are left as they are, because the next two calls
        // overwrite them.
        Arrays.fill(jankFlags, false);
    }

    public long firstTimestamp;
    public long lastTimestamp;
    public long referenceInterval;
    public long sampleCount;
    public long intervalSum;
    public long intervalCount;
    public int jankCount;
    public final boolean[] jankFlags = new boolean[15];
}
