/*
 * Walks the entries of an ArrayMapA (kind 0) or ArrayMapB (any other kind). It goes through the
 * map's ordered entries list by index first, then continues with the backing map's entry-set
 * iterator. The map field must be set before any call. Because next() advances position before
 * reading, the entry it returns is always at index position + 1. remove() is allowed once per
 * next().
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {
    public AbstractMap map;
    public Iterator iterator;
    /**
     * This is the index of the last entry returned. A starting value of -1 makes the first next()
     * return index 0.
     */
    public int position;
    /**
     * next() sets this flag and remove() clears it, so a second remove() without a next() in
     * between fails.
     */
    public boolean canRemove;
    public final int kind;

    public MapEntryIterator(int i) {
        this.kind = i;
    }

    /**
     * The iterator is created lazily on first need and then cached, so later calls continue the
     * same traversal instead of restarting it.
     */
    public final Iterator entryIterator() {
        switch (kind) {
            case 0:
                if (this.iterator == null) {
                    ArrayMapA arrayMap = (ArrayMapA) this.map;
                    this.iterator = arrayMap.map.entrySet().iterator();
                }
                return this.iterator;
            default:
                if (this.iterator == null) {
                    ArrayMapB arrayMap = (ArrayMapB) this.map;
                    this.iterator = arrayMap.map.entrySet().iterator();
                }
                return this.iterator;
        }
    }

    @Override
    public final boolean hasNext() {
        return switch (kind) {
            case 0 -> {
                ArrayMapA arrayMap = (ArrayMapA) map;
                // Example: with 3 list entries and position 1, 2 < 3 gives true. At position 2,
                // the answer comes from the backing map's iterator.
                yield this.position + 1 < arrayMap.entries.size() || entryIterator().hasNext();
            }
            default -> {
                ArrayMapB arrayMap = (ArrayMapB) map;
                // For ArrayMapB, an empty backing map answers false without creating its iterator.
                yield this.position + 1 < arrayMap.entries.size() ||
                        (!arrayMap.map.isEmpty() && entryIterator().hasNext());
            }
        };
    }

    @Override
    public final Object next() {
        return switch (this.kind) {
            case 0 -> {
                this.canRemove = true;
                ArrayMapA arrayMap = (ArrayMapA) this.map;
                // Indexes inside the list are served from entries. Anything past the end is served
                // by the backing map's iterator.
                yield (++this.position < arrayMap.entries.size())
                        ? (Map.Entry) arrayMap.entries.get(this.position)
                        : (Map.Entry) entryIterator().next();
            }
            default -> {
                this.canRemove = true;
                ArrayMapB arrayMap = (ArrayMapB) this.map;
                yield (++this.position < arrayMap.entries.size())
                        ? (Map.Entry) arrayMap.entries.get(this.position)
                        : (Map.Entry) entryIterator().next();
            }
        };
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                ArrayMapA arrayMap = (ArrayMapA) this.map;
                if (this.canRemove) {
                    this.canRemove = false;
                    // ensureMutable runs before either kind of removal.
                    arrayMap.ensureMutable();
                    if (this.position < arrayMap.entries.size()) {
                        // The post-decrement passes the current index to removeEntry, then moves
                        // position back one. The next call to next() therefore reads the same
                        // index again. Example: at position 2, removeEntry(2) runs and position
                        // becomes 1.
                        arrayMap.removeEntry(this.position--);
                    } else {
                        // Once past the list, removal goes through the backing iterator, which
                        // removes its last returned entry.
                        entryIterator().remove();
                    }
                } else {
                    IllegalStateHelper.fail("remove() was called before next()");
                }
                return;
            default:
                ArrayMapB arrayMap2 = (ArrayMapB) this.map;
                if (this.canRemove) {
                    this.canRemove = false;
                    arrayMap2.ensureMutable();
                    if (this.position < arrayMap2.entries.size()) {
                        arrayMap2.removeEntry(this.position--);
                    } else {
                        entryIterator().remove();
                    }
                } else {
                    IllegalStateHelper.fail("remove() was called before next()");
                }
                return;
        }
    }
}
