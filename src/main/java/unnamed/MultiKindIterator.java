/*
 * Read-only iterator with two modes chosen by kind. Kind 0 yields a generated sequence: an initial
 * value, then repeated steps on the previous value until a step returns null. Any other kind walks
 * a Map whose entries link forward, with current holding the next key and index counting the
 * elements yielded. remove always throws.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiKindIterator implements Iterator, ReadOnlyIterable {
   /**
    * For kind 0: -2 means start, -1 means the next value is pending, 0 means finished, 1 means
    * current is ready; it starts at 0, so it must be set to -2 before use.
    */
   public int index;
   public Object current;
   public Object source;
   public final int kind;

   public MultiKindIterator(int kind) {
      this.kind = kind;
   }

   // Produces the next element: -2 means the initial value is still to be taken.
   public void advance() {
      int state = this.index;
      IterationSource iterationSource = (IterationSource)this.source;
      Object value;
      if (state == -2) {
         value = ((Function0)iterationSource.initial).invoke();
      } else {
         Function1 step = (Function1)iterationSource.step;
         Object previous = this.current;
         // getClass serves as a null check on the previous value.
         previous.getClass();
         value = step.invoke(previous);
      }

      this.current = value;
      byte hasValue;
      if (value == null) {
         hasValue = 0;
      } else {
         hasValue = 1;
      }

      // Example: initial 1 with a step mapping 1 to 2, 2 to 3 and 3 to null yields 1, 2, 3, and
      // the null ends the sequence with index 0.
      this.index = hasValue;
   }

   @Override
   public final boolean hasNext() {
      switch(this.kind) {
      case 0:
         if (this.index < 0) {
            this.advance();
         }

         return this.index == 1;
      default:
         Map map = (Map)this.source;
         return this.index < map.size();
      }
   }

   @Override
   public final void remove() {
      int position;
      switch(this.kind) {
      case 0:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      default:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }

   }

   @Override
   public final Object next() {
      Object result = null;
      switch(this.kind) {
      case 0:
         if (this.index < 0) {
            this.advance();
         }

         if (this.index != 0) {
            result = this.current;
            result.getClass();
            // Resetting to -1 defers the next step until hasNext or next asks for it.
            this.index = -1;
         } else {
            IterationErrors.noSuchElement();
         }

         return result;
      default:
         if (this.hasNext()) {
            result = this.current;
            this.index++;
            Object entry = ((Map)this.source).get(result);
            // A lookup that fails means the key's hash changed after insertion, which is reported
            // as a concurrent modification.
            if (entry == null) {
               StringBuilder message = new StringBuilder();
               message.append("Hash code of an element (");
               message.append(result);
               message.append(") has changed after it was added to the persistent set.");
               throw new ConcurrentModificationException(message.toString());
            }

            this.current = ((HashEntry)entry).next;
         } else {
            IterationErrors.noSuchElement();
         }

         return result;
      }
   }
}
