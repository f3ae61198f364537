/*
 * Computes the sum of sizes over every index of a SizeSource once and reuses that sum afterwards,
 * using -1 to mean no total has been computed yet.
 */
package unnamed;

public final class CachedSizeCalculator {
   public static final SizeCacheCompanion Companion = new SizeCacheCompanion();
   public long cachedTotal;
   public final SizeSource source;

   public CachedSizeCalculator(final SizeSource source) {
      this.source = source;
      // The -1 sentinel also means that a source whose sizes add up to -1 is summed again on every
      // call.
      this.cachedTotal = -1L;
   }

   public final long computeTotalSize() {
      long n;
      if ((n = this.cachedTotal) != -1L) {
         return n;
      }
      // The total is accumulated locally and cached only after every getSize has returned.
      long total = 0L;
      final SizeSource source = this.source;
      final int count = source.getCount();
      // For a count of 3 with sizes 2, 5 and 7, total goes 2, 7, 14 and 14 is stored.
      for (int i = 0; i < count; ++i) {
         final long cachedTotal = total;
         total = cachedTotal + source.getSize(i);
      }
      this.cachedTotal = total;
      return this.cachedTotal;
   }
}
