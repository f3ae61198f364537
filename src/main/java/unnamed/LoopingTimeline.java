/*
 * One class serving two roles through shared untyped fields. As a stream seeker, timeline is
 * stream metadata, config holds the seek positions, and position is a one-shot pending seek point.
 * As an endlessly repeating animation spec, timeline is the inner motion spec, config is the
 * repeat mode, and position is a start offset added to play time. Each method casts timeline and
 * config to the type its role needs, so a cast fails if the fields hold the other role's values.
 */
package unnamed;

import androidx.compose.animation.core.RepeatMode;

public final class LoopingTimeline implements StreamSeeker, VectorAnimationSpec {
    public long loopLength;
    public long position;
    public Object timeline;
    public Object config;

    public LoopingTimeline(String label, byte[] payload, long loopLength, long position) {
        this.timeline = label;
        this.config = payload;
        this.loopLength = loopLength;
        this.position = position;
    }

    /**
     * position starts offset past loopLength; for example, loopLength 1000 with offset -200 gives
     * 800.
     */
    public LoopingTimeline(long loopLength, int offset) {
        Preconditions2.checkState((TimelineSource) timeline == null);
        this.loopLength = loopLength;
        this.position = loopLength + offset;
    }

    @Override
    public boolean isInfinite() {
        return true;
    }

    @Override
    public long read(MediaInput input) {
        long current = this.position;
        if (current >= 0L) {
            this.position = -1L;
            return -(current + 2L);
        }
        return -1L;
    }

    // In non-restart mode every odd repetition runs backwards.
    public long playTimeInRepetition(long playTime) {
        // Example with loopLength 1000 and offset 0: play time 2300 is repetition 2 and gives 300.
        // Play time 1300 is repetition 1 and gives 2000 - 1300 = 700 when reversing, or 300 under
        // Restart. A shifted time of 0 or less gives 0, and a loopLength of 0 makes the division
        // throw ArithmeticException.
        long offset = this.position;
        if (playTime + offset <= 0L) {
            return 0L;
        }
        long shifted = playTime + offset;
        long loopLength = this.loopLength;
        long repetition = shifted / loopLength;
        if (((RepeatMode) this.config) != RepeatMode.Restart && repetition % 2L != 0L) {
            return (repetition + 1L) * loopLength - shifted;
        }
        return shifted - repetition * loopLength;
    }

    @Override
    public long getDurationNanos(FloatSequence initialValue, FloatSequence targetValue, FloatSequence initialVelocity) {
        // Matches isInfinite: a spec that repeats forever reports the largest long as its
        // duration.
        return Long.MAX_VALUE;
    }

    @Override
    public SeekIndex createSeekMap() {
        // A loopLength of -1 is rejected before the seek index is built from timeline and
        // loopLength.
        Preconditions2.checkState(this.loopLength != -1L);
        return new FixedSeekIndex((StreamMetadata) this.timeline, this.loopLength);
    }

    @Override
    public void startSeek(long timeUs) {
        // Sets position to the entry that BinarySearch.floorIndex finds for timeUs in config's
        // position array; the next read reports it once.
        long[] positions = (long[]) ((FlexibleHolder) this.config).primary;
        this.position = positions[BinarySearch.floorIndex(positions, timeUs, true)];
    }

    public FloatSequence getTailSegment(long constraintsIn, FloatSequence directionIn, FloatSequence constraintsOut, FloatSequence directionOut) {
        long duration = this.position;
        long loopLength = this.loopLength;
        // Past the end of the loop, the velocity at the loop end is used; otherwise constraintsOut is
        // returned unchanged.
        if (constraintsIn + duration > loopLength) {
            return ((TimedMotionSpec) this.timeline).getVelocityFromNanos(loopLength - duration, directionIn, directionOut, constraintsOut);
        }
        return constraintsOut;
    }

    @Override
    public FloatSequence getValueFromNanos(long t, FloatSequence start, FloatSequence end, FloatSequence outConstraints) {
        // Maps t into the current repetition and passes as the last argument either outConstraints
        // or the inner spec's velocity at loopLength minus position. The velocity is used once t
        // plus position passes loopLength.
        return ((TimedMotionSpec) this.timeline).getValueFromNanos(playTimeInRepetition(t), start, end, getTailSegment(t, start, outConstraints, end));
    }

    @Override
    public FloatSequence getVelocityFromNanos(long t, FloatSequence start, FloatSequence end, FloatSequence outConstraints) {
        return ((TimedMotionSpec) this.timeline).getVelocityFromNanos(playTimeInRepetition(t), start, end, getTailSegment(t, start, outConstraints, end));
    }

    public LoopingTimeline() {
    }
}
