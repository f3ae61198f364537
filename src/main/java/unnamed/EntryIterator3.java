/*
 * Iterates a sorted entry map, first through its entries list by index and then through its
 * overflow map's entry set. The overflow iterator is created on first need and reused after that.
 * remove deletes the entry last returned by next from whichever part it came from, and keeps the
 * index in step with the list.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator3 implements Iterator {

    public boolean canRemove;
    public int index;
    public Iterator overflowIterator;
    public final SortedEntryMap owner;

    public EntryIterator3(SortedEntryMap map, AccessMarker marker) {
        this.owner = map;
        // Starts one slot before the list, because next increments the index before reading.
        this.index = -1;
    }

    public final Iterator getOverflowIterator() {
        if (this.overflowIterator == null) {
            this.overflowIterator = this.owner.overflowEntries.entrySet().iterator();
        }
        return this.overflowIterator;
    }

    @Override
    public final boolean hasNext() {
        if (this.index + 1 < this.owner.entries.size()) {
            return true;
        }

        // Checks the overflow map for emptiness first, so no iterator is created when there is
        // nothing in it.
        boolean notEmpty = !this.owner.overflowEntries.isEmpty() && getOverflowIterator().hasNext();

        return notEmpty;
    }

    // Walks the list part first, then the overflow map.
    @Override
    public final Object next() {
        this.canRemove = true;
        int next = this.index + 1;
        this.index = next;

        if (next < this.owner.entries.size()) {
            return (Map.Entry) this.owner.entries.get(this.index);
        }

        // Past the end of the list the index keeps rising, and entries come from the overflow
        // iterator instead.
        Object nextEntry = (Map.Entry) getOverflowIterator().next();
        return nextEntry;
    }

    @Override
    public final void remove() {
        // canRemove allows a single remove per call to next; a second call throws.
        if (this.canRemove) {
            this.canRemove = false;
            int maxSize = SortedEntryMap.maxArraySize;

            this.owner.ensureMutable();
            if (this.index < this.owner.entries.size()) {
                SortedEntryMap map = this.owner;

                int i = this.index;
                // Steps the index back so the following next reads slot i again, which now holds
                // whatever removeArrayEntryAt left there.
                this.index = i - 1;
                map.removeArrayEntryAt(i);
                return;
            }

            getOverflowIterator().remove();
            return;
        }

        IllegalStateHelper.throwIllegalStateMessage("remove() was called before next()");
    }
}
