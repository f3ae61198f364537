/*
 * Tracks which range in an ordered list of progress segments holds the current fraction.
 * updateSegment keeps the current segment while the fraction stays inside it, and otherwise looks
 * one up through findSegment. findSegment checks the last segment first, then scans the middle
 * ones backwards, then falls back to the first. segments must be non-empty and currentSegment set
 * before updateSegment runs.
 */
package unnamed;

import java.util.List;

public final class ProgressSegments implements DynamicValue {
    public RangeValue lastSegment;
    public float lastFraction;
    public List segments;
    public RangeValue currentSegment;

    @Override
    public final boolean isCurrentFraction(float f) {
        RangeValue rangeValue = this.lastSegment;
        RangeValue rangeValue2 = this.currentSegment;
        // Records a new segment or fraction and returns false, so only an identical repeat returns
        // true: 0.5 and then 0.5 gives false, then true.
        if (rangeValue != rangeValue2 || this.lastFraction != f) {
            this.lastSegment = rangeValue2;
            this.lastFraction = f;
            return false;
        }
        return true;
    }

    public final RangeValue findSegment(float f) {
        List list = this.segments;
        RangeValue rangeValue = (RangeValue) StringFormatter.elementFromEnd(1, list);
        // The last segment has no upper-bound check, so any fraction at or past its start maps to
        // it, even one beyond its end.
        if (f >= rangeValue.getStartProgress()) {
            return rangeValue;
        }
        int size = list.size() - 2;
        if (1 <= size) {
            for (int i = size; i >= 1; i--) {
                RangeValue rangeValue2 = (RangeValue) list.get(i);
                // The current segment is skipped, since updateSegment only calls this when the
                // fraction lies outside it.
                if (this.currentSegment != rangeValue2 && f >= rangeValue2.getStartProgress()
                        && f < rangeValue2.getEndProgress()) {
                    return rangeValue2;
                }
            }
        }
        // Fractions that match no checked segment, including ones before the first start, fall
        // back to the first segment.
        return (RangeValue) list.get(0);
    }

    @Override
    public final RangeValue getCurrentSegment() {
        return this.currentSegment;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final boolean updateSegment(float f) {
        RangeValue rangeValue = this.currentSegment;
        if (f >= rangeValue.getStartProgress() && f < rangeValue.getEndProgress()) {
            // When the fraction stays inside the segment, a change is reported only if the segment
            // isn't static.
            return !this.currentSegment.isStatic();
        }
        this.currentSegment = findSegment(f);
        return true;
    }

    @Override
    public final float getStart() {
        return ((RangeValue) this.segments.get(0)).getStartProgress();
    }

    @Override
    public final float getEnd() {
        return ((RangeValue) StringFormatter.elementFromEnd(1, this.segments)).getEndProgress();
    }
}
