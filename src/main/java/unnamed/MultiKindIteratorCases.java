// Library-internal cases moved out of unnamed.MultiKindIterator: copies of androidx.collection ArraySet/ArrayMap iterator internals (kinds 1, 2)
// that no compiled code constructs (only kind 0 is built); they stay out of the build (README).
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class MultiKindIteratorCases {
   int index;
   Object current;
   Object source;
   int kind;

   Object hasNext() {
      switch (kind) {
      case 1:
         return ((DelegateIterator)this.current).hasNext();
      case 2:
         return ((DelegateIterator)this.current).hasNext();
      }
      return null;
   }

   Object remove() {
      int position;
      switch (kind) {
      case 1:
         position = this.index;
         if (position != -1) {
            ((androidx.collection.b)this.source).b.h(position);
            this.index = -1;
         }
         break;
      case 2:
         position = this.index;
         if (position != -1) {
            ((androidx.collection.c)this.source).b.m(position);
            this.index = -1;
         }
         break;
      }
      return null;
   }

   Object next() {
      Object result = null;
      switch (kind) {
      case 1:
         return ((DelegateIterator)this.current).next();
      case 2:
         return ((DelegateIterator)this.current).next();
      }
      return null;
   }
}
