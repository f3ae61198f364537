/*
 * Walks a SmallArrayMap's entries, first entryList by index and then overflowEntries through a
 * single iterator, and removes from whichever store the last entry came from. The removable flag
 * allows one remove() for each next().
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator2 implements Iterator {
   public final SmallArrayMap owner;
   public Iterator entryIterator;
   /**
    * Starts at -1 so the first next() reads index 0; a value at or past entryList.size() means
    * overflow entries are being returned.
    */
   public int position;
   public boolean removable;

   public EntryIterator2(SmallArrayMap owner, EntryIteratorAccess access) {
      this(owner);
   }

   private EntryIterator2(SmallArrayMap owner) {
      this.owner = owner;
      this.position = -1;
   }

   /**
    * Created on first use and then reused, so overflow iteration resumes where it stopped instead
    * of starting over.
    */
   public final Iterator getEntryIterator() {
      if (this.entryIterator == null) {
         this.entryIterator = this.owner.overflowEntries.entrySet().iterator();
      }
      return this.entryIterator;
   }

   @Override
   public final boolean hasNext() {
      int nextPosition = this.position + 1;
      SmallArrayMap map = this.owner;
      return nextPosition < map.entryList.size() ? true : !map.overflowEntries.isEmpty() && this.getEntryIterator().hasNext();
   }

   @Override
   public final Object next() {
      this.removable = true;
      int nextPosition = ++this.position;
      SmallArrayMap map = this.owner;
      return (Map.Entry) (nextPosition < map.entryList.size() ? map.entryList.get(this.position) : this.getEntryIterator().next());
   }

   @Override
   public final void remove() {
      if (this.removable) {
         this.removable = false;
         int arraySize = SmallArrayMap.arraySize;
         SmallArrayMap map = this.owner;
         map.checkMutable();
         if (this.position < map.entryList.size()) {
            // The post-decrement steps position back one, so the following next() increments to
            // the same index again.
            map.removeArrayEntryAt(this.position--);
         } else {
            this.getEntryIterator().remove();
         }
      } else {
         IllegalStateHelper.fail("remove() was called before next()");
      }
   }
}
