/*
 * Immutable counter summary whose merge returns a new instance combining two summaries.
 */
package unnamed;

public final class CounterSummary {
   public final long total;
   public final long peak;
   public final boolean dirty;

   public CounterSummary(long total, long peak, boolean dirty) {
      this.total = total;
      this.peak = peak;
      this.dirty = dirty;
   }

   public final CounterSummary merge(CounterSummary other) {
      long totalSum = LongArithmetic.combine(this.total, other.total);
      // Example: peaks 3 and 7 give 7, and dirty is true if either side is dirty.
      long maxPeak = Math.max(this.peak, other.peak);
      boolean isDirty = this.dirty || other.dirty;
      return new CounterSummary(totalSum, maxPeak, isDirty);
   }
}
