/*
 * Converts between two quantities by linear interpolation over two parallel reference arrays,
 * which must be sorted and of equal length. getTimeUs searches timesUs and converts the matching
 * positions value from milliseconds to microseconds. getSeekPoints clamps its time to durationUs
 * and searches positions in milliseconds, taking its value from timesUs.
 */
package unnamed;

import android.util.Pair;
import androidx.media3.common.util.Util;

import java.lang.invoke.VarHandle;

public final class InterpolatedSeekMap implements SeekableMap {
    public long durationUs;
    public long[] timesUs;
    public long[] positions;

    /**
     * Finds the floor index f of j in the key array and interpolates the value array between f and
     * f+1; equal neighbouring keys give a fraction of 0. For example, keys {0, 1000}, values {0,
     * 500} and j = 400 give (400, 200). At the last index the pair is (keys[f], values[f]), not j.
     */
    public static Pair interpolate(long j, long[] jArr, long[] jArr2) {
        int f = BinarySearch.binarySearchFloor(jArr, j, true);
        long j2 = jArr[f];
        long j3 = jArr2[f];
        int i = f + 1;
        if (i == jArr.length) {
            return Pair.create(Long.valueOf(j2), Long.valueOf(j3));
        }
        long j4 = jArr[i];
        long j5 = jArr2[i];
        double d = 0.0d;
        if (j4 != j2) {
            d = ((double) j - j2) / (j4 - j2);
        }
        return Pair.create(Long.valueOf(j), Long.valueOf(j3 + ((long) (d * (j5 - j3)))));
    }

    @Override
    public final long getTimeUs(long j) {
        return Util.msToUs(((Long) interpolate(j, this.timesUs, this.positions).second)
                .longValue());
    }

    @Override
    public final SeekPointPair getSeekPoints(long j) {
        Pair interpolate = interpolate(
                Util.usToMs(Util.constrainValue(j, 0L, this.durationUs)), this.positions, this.timesUs);
        long timeUs = Util.msToUs(((Long) interpolate.first).longValue());
        long position = ((Long) interpolate.second).longValue();
        SeekPosition seekPoint = new SeekPosition(timeUs, position);
        SeekPointPair seekPoints = new SeekPointPair();
        seekPoints.first = seekPoint;
        seekPoints.second = seekPoint;
        VarHandle.storeStoreFence();
        return seekPoints;
    }

    @Override
    public final long getDataEndPosition() {
        return -1L;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final int getAverageBitrate() {
        return -2147483647;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
