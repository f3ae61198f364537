/*
 * Answers seek queries in one of three ways, chosen by kind. Kind 1 looks up a chunk index, kind 0
 * asks each index of a SeekTable and keeps the earliest answer, and kind 2 returns one fixed pair
 * of seek points. kind also decides isSeekable and where getDurationUs takes its value.
 */
package unnamed;

import androidx.media3.common.util.Util;

public class SeekMapAdapter implements Listener3 {
    public Object delegate;
    public int kind;
    public long durationUs;

    public SeekMapAdapter(ChunkIndex index, long durationUs) {
        this.kind = 1;
        this.delegate = index;
        this.durationUs = durationUs;
    }

    public SeekMapAdapter(long durationUs) {
        this(durationUs, 0L);
    }

    public SeekMapAdapter(long durationUs, long seekPosition) {
        this.kind = 2;
        this.durationUs = durationUs;
        // A zero position reuses SeekPoint.START; in either case both halves of the pair are the
        // same point.
        SeekPoint point = seekPosition == 0L ? SeekPoint.START : new SeekPoint(0L, seekPosition);
        this.delegate = new SeekPointPair(point, point);
    }

    /**
     * Kind 0 expects delegate to be set to a SeekTable afterwards, because getSeekPoints casts it.
     */
    public SeekMapAdapter() {
        this.kind = 0;
    }

    @Override
    public boolean isSeekable() {
        switch (kind) {
            case 1: return true;
            case 0: return true;
            default: return false;
        }
    }

    @Override
    public SeekPointPair getSeekPoints(long timeUs) {
        switch (kind) {
            case 1: {
                ChunkIndex chunkIndex = (ChunkIndex) delegate;
                chunkIndex.table.getClass();
                FlexibleHolder flexibleHolder = chunkIndex.table;
                long[] times = (long[]) flexibleHolder.primary;
                long[] offsets = (long[]) flexibleHolder.secondary;
                // timeUs is converted into the index's timescale units and clamped to
                // 0..segmentCount-1 before the floor search; an index of -1 is treated as time 0
                // and offset 0.
                int index = BinarySearch.binarySearchFloor(times, Util.constrainValue(chunkIndex.timescale * timeUs / 1000000L, 0L, chunkIndex.segmentCount - 1L), false);
                long timeUs0 = index == -1 ? 0L : times[index];
                long offset = index == -1 ? 0L : offsets[index];
                // Converts back to microseconds: with timescale 90000, a stored time of 180000
                // gives 2,000,000. The durationUs field is added to every offset.
                long ptsUs = (timeUs0 * 1000000L) / chunkIndex.timescale;
                SeekPoint first = new SeekPoint(ptsUs, offset + durationUs);
                // An exact hit, or a last entry with no successor, returns the same point twice;
                // otherwise the next entry bounds the seek from above.
                if (ptsUs == timeUs || index == times.length - 1) {
                    SeekPointPair pair = new SeekPointPair();
                    pair.first = first;
                    pair.second = first;
                    return pair;
                }
                int nextIndex = index + 1;
                long nextTimeUs = times[nextIndex];
                long nextOffset = offsets[nextIndex];
                long nextPtsUs = (nextTimeUs * 1000000L) / chunkIndex.timescale;
                SeekPoint second = new SeekPoint(nextPtsUs, durationUs + nextOffset);
                SeekPointPair pair = new SeekPointPair();
                pair.first = first;
                pair.second = second;
                return pair;
            }
            case 0: {
                SeekTable seekTable = (SeekTable) delegate;
                SeekPointPair pair = seekTable.indexes[0].getSeekPoints(timeUs);
                for (int k = 1; k < seekTable.indexes.length; k++) {
                    SeekPointPair next = seekTable.indexes[k].getSeekPoints(timeUs);
                    // Keeps the pair whose first point has the smallest position. Ties keep the
                    // earlier index, and indexes must hold at least one entry.
                    if (next.first.position < pair.first.position) {
                        pair = next;
                    }
                }
                return pair;
            }
            default: {
                return (SeekPointPair) delegate;
            }
        }
    }

    @Override
    public long getDurationUs() {
        switch (kind) {
            case 1: return ((ChunkIndex) delegate).getDurationUs();
            case 0: return durationUs;
            default: return durationUs;
        }
    }
}
