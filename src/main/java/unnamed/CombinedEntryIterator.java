/*
 * Walks a CombinedHashMap's entries in two phases: first the array slots from index 0 up to
 * entryCount, then the overflowMap entries through an entry-set iterator created on first use.
 * position holds the array index last returned, and canRemove allows exactly one remove per next
 * call.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class CombinedEntryIterator implements Iterator {
    public boolean canRemove;
    public Iterator mapIterator;
    public final CombinedHashMap owner;
    public int position;

    public CombinedEntryIterator(CombinedHashMap combinedHashMap, IteratorToken token) {
        this.owner = combinedHashMap;
        // Starts before the first slot, so the first next() returns entries[0].
        this.position = -1;
    }

    public final Iterator getMapIterator() {
        if (this.mapIterator == null) {
            this.mapIterator = this.owner.overflowMap.entrySet().iterator();
        }
        return this.mapIterator;
    }

    @Override
    public final boolean hasNext() {
        // Past the array part, more elements exist only if the overflow map still has an unread
        // entry.
        if (this.position + 1 >= this.owner.entryCount) {
            return !this.owner.overflowMap.isEmpty() && getMapIterator().hasNext();
        }
        return true;
    }

    @Override
    public final Object next() {
        this.canRemove = true;
        int nextPosition = this.position + 1;
        this.position = nextPosition;
        if (nextPosition < this.owner.entryCount) {
            return (CombinedHashMapEntry) this.owner.entries[nextPosition];
        }
        return (Map.Entry) getMapIterator().next();
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            this.canRemove = false;
            int arraySizeLimit = CombinedHashMap.arraySizeLimit;
            this.owner.checkMutable();
            int current = this.position;
            if (current < this.owner.entryCount) {
                // Steps position back by one so the following next() reads index current again
                // instead of skipping it.
                this.position = current - 1;
                this.owner.removeEntryAt(current);
                return;
            }
            getMapIterator().remove();
            return;
        }
        // Reached when remove() comes before any next(), or a second time after a single next().
        IllegalStateHelper.illegalState("remove() was called before next()");
    }
}
