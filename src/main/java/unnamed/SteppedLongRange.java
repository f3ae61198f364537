/*
 * A long progression from first to last by step that hands out a fresh iterator on each call. The
 * iterator starts at first when the range is non-empty; otherwise it is marked exhausted, and
 * finalElement is set to last.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;

public abstract class SteppedLongRange implements Iterable<Long>, ReadOnlyIterable {
   public static final SteppedLongRangeCompanion Companion = new SteppedLongRangeCompanion();
   public long first;
   public long last;
   public long step;

   @Override
   public final Iterator<Long> iterator() {
      long first = this.first;
      long last = this.last;
      long step = this.step;
      LongRangeIterator iterator = new LongRangeIterator();
      iterator.step = step;
      iterator.finalElement = last;
      boolean hasNext = false;
      // A positive step counts up, any other step counts down.
      if (step > 0L ? first <= last : first >= last) {
         hasNext = true;
      }
      iterator.hasNext = hasNext;
      iterator.next = !hasNext ? last : first;
      // The store-store fence makes the iterator's fields visible before its reference is
      // published.
      VarHandle.storeStoreFence();
      return iterator;
   }
}
