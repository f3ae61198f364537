/*
 * Produces iterators over a source VCardProperty and picks the DelegatingIterator variant from the
 * fixed mode: mode 0 gets variant 0, and every other mode gets variant 3. source must be set
 * before iterator() runs, because each call asks it for a fresh iterator.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class DelegatingIterable implements VCardProperty {
   public VCardProperty source;
   public Function1 callback;
   public final int mode;

   public DelegatingIterable(int mode) {
      this.mode = mode;
   }

   @Override
   public final Iterator iterator() {
      switch(this.mode) {
         case 0:
            DelegatingIterator iterator = new DelegatingIterator(0);
            iterator.owner = this;
            iterator.sourceIterator = this.source.iterator();
            iterator.nextState = -1;
            // Orders the preceding field writes ahead of publishing the iterator.
            VarHandle.storeStoreFence();
            return iterator;
         default:
            DelegatingIterator defaultIterator = new DelegatingIterator(3);
            defaultIterator.owner = this;
            defaultIterator.sourceIterator = this.source.iterator();
            defaultIterator.nextState = -1;
            VarHandle.storeStoreFence();
            return defaultIterator;
      }
   }
}
