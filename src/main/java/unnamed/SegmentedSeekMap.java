/*
 * Answers seek requests over several segments, each with its own sample table, by returning one or
 * two seek points around a time. When currentIndex names a segment, that segment's table supplies
 * the point times. The nearest sample in every other segment can only lower the byte offset, so
 * each point carries the smallest offset found. isSeekable always answers true, and getDurationUs
 * reports the stored durationUs.
 */
package unnamed;

public final class SegmentedSeekMap implements Listener3 {
    public long durationUs;
    public SegmentInfo[] segments;
    public int currentIndex;

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        final var currentIndex = this.currentIndex;
        final var segments = this.segments;

        if (segments.length == 0) {
            final var points = new SeekPointPair();
            points.first = SeekPoint.START;
            points.second = SeekPoint.START;
            return points;
        }

        long timeA;
        long offsetA;
        // This sentinel means there is no second point; offsetB is read only after timeB has been
        // replaced.
        long timeB = -9223372036854775807L;
        long offsetB = -1;

        if (currentIndex != -1) {
            final var sampleTable = segments[currentIndex].samples;
            var targetSample = sampleTable.indexBeforeTime(timeUs);

            // With no sample before the time, the first sample after it is used instead.
            if (targetSample == -1) {
                targetSample = sampleTable.indexAfterTime(timeUs);
            }

            final var offsets = sampleTable.offsets;
            final var timestamps = sampleTable.timestamps;

            if (targetSample == -1) {
                final var points = new SeekPointPair();
                points.first = SeekPoint.START;
                points.second = SeekPoint.START;
                return points;
            }

            timeA = timestamps[targetSample];
            offsetA = offsets[targetSample];

            // A second point is added only when the found sample lies before timeUs and is not the
            // last one. For example, a found time of 1000 for timeUs 1500, with the next sample at
            // 2000, returns points at 1000 and 2000.
            if (timeA < timeUs && targetSample < sampleTable.sampleCount - 1) {
                final var nextSample = sampleTable.indexAfterTime(timeUs);

                if (nextSample != -1 && nextSample != targetSample) {
                    timeB = timestamps[nextSample];
                    offsetB = offsets[nextSample];
                }
            }
        } else {
            // Without a current segment the request time is used as it is, and the maximum long
            // offset lets the first real offset win the min; if no other segment has a sample, the
            // offset stays at that maximum.
            timeA = timeUs;
            offsetA = 0x7fffffffffffffffL;
        }

        for (var i = 0; i < segments.length; i++) {
            if (i == currentIndex) {
                continue;
            }

            final var table = segments[i].samples;
            final var offsets = table.offsets;
            var nearestSample = table.indexBeforeTime(timeA);
            if (nearestSample == -1) {
                nearestSample = table.indexAfterTime(timeA);
            }
            if (nearestSample != -1) {
                offsetA = Math.min(offsets[nearestSample], offsetA);
            }
            if (timeB == -9223372036854775807L) {
                continue;
            }
            nearestSample = table.indexBeforeTime(timeB);
            if (nearestSample == -1) {
                nearestSample = table.indexAfterTime(timeB);
            }
            if (nearestSample != -1) {
                offsetB = Math.min(offsets[nearestSample], offsetB);
            }
        }

        SeekPoint pointA = new SeekPoint(timeA, offsetA);
        if (timeB == -9223372036854775807L) {
            final var points = new SeekPointPair();
            points.first = pointA;
            points.second = pointA;
            return points;
        } else {
            SeekPoint pointB = new SeekPoint(timeB, offsetB);
            final var points = new SeekPointPair();
            points.first = pointA;
            points.second = pointB;
            return points;
        }
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
