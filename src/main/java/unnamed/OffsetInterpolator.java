/*
 * Delays another VectorSpec by offset nanoseconds. Before the offset, value and velocity stay at
 * their initial inputs. After it, time is shifted back by offset before the delegate is asked, and
 * the reported duration grows by the same amount.
 */
package unnamed;

public final class OffsetInterpolator implements VectorSpec {
    public VectorSpec delegate;
    public long offset;

    @Override
    public final boolean isInfinite() {
        return this.delegate.isInfinite();
    }

    @Override
    public final long getDurationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        // A delegate lasting 400 ns with offset 100 reports 500 ns in total.
        return this.delegate.getDurationNanos(initialValue, targetValue, initialVelocity) + this.offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof OffsetInterpolator)) {
            return false;
        }
        OffsetInterpolator offsetInterpolator = (OffsetInterpolator) obj;
        // Two instances are equal only when both the offset and the delegate match.
        if (offsetInterpolator.offset != this.offset || !TextUtils2.safeEquals(offsetInterpolator.delegate, this.delegate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.delegate.hashCode() * 31;
        return Long.hashCode(this.offset) + hashCode;
    }

    @Override
    public final AnimVector getVelocityFromNanos(long time, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        long offset = this.offset;
        if (time < offset) {
            return initialVelocity;
        }
        // With offset 100 and time 250, the delegate is queried at time 150.
        return this.delegate.getVelocityFromNanos(time - offset, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final AnimVector getValueFromNanos(long time, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        long offset = this.offset;
        // A time exactly equal to offset falls through to the delegate at time zero.
        if (time < offset) {
            return initialValue;
        }
        return this.delegate.getValueFromNanos(time - offset, initialValue, targetValue, initialVelocity);
    }
}
