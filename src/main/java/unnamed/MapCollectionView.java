/*
 * Presents one of four map-like stores as a Set, choosing behaviour by the kind number given at
 * construction: kind 0 wraps a KeyedListMap, kind 1 an AttributeStore, kind 2 an EntryMap and kind
 * 3 a SortedEntryMap. Kinds 2 and 3 treat elements as Map.Entry objects and route add, contains,
 * remove and clear to the backing map by key. Kinds 0 and 1 supply only iterator and size, leaving
 * the other operations to the AbstractSet defaults, which work through that iterator or, for add,
 * throw UnsupportedOperationException.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.jsoup.nodes.Attribute;

public class MapCollectionView extends AbstractSet {
    /**
     * The constructor does not check kind against the map's real type, so a mismatch surfaces as
     * ClassCastException on the first call that casts backingMap; iterator and size treat any
     * value other than 0, 1 and 2 like 3.
     */
    public final int kind;
    public final Map backingMap;

    public MapCollectionView(final int kind, final Map backingMap) {
        super();
        this.kind = kind;
        this.backingMap = backingMap;
    }

    @Override
    public boolean add(final Object o) {
        switch (this.kind) {
            default: {
                return super.add(o);
            }
            // An entry whose key already maps to an equal value is rejected with false; otherwise
            // the key, which must be Comparable, and the value go to putEntry and true is
            // returned, including when the key was present with a different value.
            case 3: {
                final Map.Entry entry = (Map.Entry) o;
                if (this.contains(entry)) {
                    return false;
                }
                final SortedEntryMap sortedEntryMap = (SortedEntryMap) this.backingMap;
                sortedEntryMap.putEntry((Comparable) entry.getKey(), entry.getValue());
                return true;
            }
            case 2: {
                final Map.Entry entry2 = (Map.Entry) o;
                if (this.contains(entry2)) {
                    return false;
                }
                final EntryMap entryMap = (EntryMap) this.backingMap;
                entryMap.putEntry((Comparable) entry2.getKey(), entry2.getValue());
                return true;
            }
        }
    }

    @Override
    public void clear() {
        switch (this.kind) {
            default: {
                super.clear();
                return;
            }
            case 3: {
                ((SortedEntryMap) this.backingMap).clear();
                return;
            }
            case 2: {
                ((EntryMap) this.backingMap).clear();
                return;
            }
        }
    }

    @Override
    public boolean contains(final Object o) {
        switch (this.kind) {
            default: {
                return super.contains(o);
            }
            // An entry counts as present only when the stored value for its key is the same object
            // or equals it, so two null values match.
            case 3: {
                final Map.Entry entry = (Map.Entry) o;
                final Object current = ((SortedEntryMap) this.backingMap).get(entry.getKey());
                final Object value = entry.getValue();
                return current == value || (current != null && current.equals(value));
            }
            case 2: {
                final Map.Entry entry2 = (Map.Entry) o;
                final Object current2 = ((EntryMap) this.backingMap).get(entry2.getKey());
                final Object value2 = entry2.getValue();
                return current2 == value2 || (current2 != null && current2.equals(value2));
            }
        }
    }

    @Override
    public Iterator iterator() {
        final int kind = this.kind;
        final Map backingMap = this.backingMap;
        switch (kind) {
            case 0: {
                final KeyedListMap keyedListMap = (KeyedListMap) backingMap;
                final KeyedListIterator entryIterator = new KeyedListIterator();
                entryIterator.keyedList = keyedListMap;
                // Index starts at the last slot, size minus 1, and position at -1; for an empty
                // map index is -1.
                entryIterator.index = keyedListMap.size - 1;
                entryIterator.position = -1;
                // The fence orders the preceding field stores before the iterator is returned, so
                // a thread that receives it sees those fields set.
                VarHandle.storeStoreFence();
                return entryIterator;
            }
            // Kind 3 lands here, as does any unlisted kind; the constructor argument 1 selects a
            // different iterator mode from the 0 used for EntryMap.
            default: {
                final SortedEntryMap sortedEntryMap = (SortedEntryMap) backingMap;
                final MapEntryIterator myEntrySetIterator = new MapEntryIterator(1);
                myEntrySetIterator.map = sortedEntryMap;
                myEntrySetIterator.position = -1;
                VarHandle.storeStoreFence();
                return myEntrySetIterator;
            }
            case 2: {
                final EntryMap entryMap = (EntryMap) backingMap;
                final MapEntryIterator myEntrySetIterator2 = new MapEntryIterator(0);
                myEntrySetIterator2.map = entryMap;
                myEntrySetIterator2.position = -1;
                VarHandle.storeStoreFence();
                return myEntrySetIterator2;
            }
            case 1: {
                final AttributeStore attributeStore = (AttributeStore) backingMap;
                final DataAttributeIterator dataAttributeIterator = new DataAttributeIterator();
                dataAttributeIterator.store = attributeStore;
                // The iterator is given every attribute value in the store's table, not only data-
                // ones.
                dataAttributeIterator.iterator = attributeStore.table.entries.values().iterator();
                VarHandle.storeStoreFence();
                return dataAttributeIterator;
            }
        }
    }

    @Override
    public boolean remove(final Object o) {
        switch (this.kind) {
            default: {
                return super.remove(o);
            }
            case 3: {
                final Map.Entry entry = (Map.Entry) o;
                // Removal happens only when both key and value match, so an entry with a stale
                // value leaves the map unchanged and returns false.
                if (this.contains(entry)) {
                    ((SortedEntryMap) this.backingMap).remove(entry.getKey());
                    return true;
                }
                return false;
            }
            case 2: {
                final Map.Entry entry2 = (Map.Entry) o;
                if (!this.contains(entry2)) {
                    return false;
                }
                ((EntryMap) this.backingMap).remove(entry2.getKey());
                return true;
            }
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            default: {
                // The default branch covers kind 3 and casts to SortedEntryMap for any other
                // unlisted kind.
                return ((SortedEntryMap) this.backingMap).size();
            }
            case 0: {
                return ((KeyedListMap) this.backingMap).size;
            }
            case 2: {
                return ((EntryMap) this.backingMap).size();
            }
            case 1: {
                // Counts only "data-" attributes that have a non-empty suffix
                int n = 0;
                for (Attribute attribute : (Collection<Attribute>) ((AttributeStore) this.backingMap).table.entries.values()) {
                    // For example, data-id has length 7 and counts, while a bare data- has length
                    // 5 and is skipped; each call rescans all attributes.
                    if (attribute.a.startsWith("data-") && attribute.a.length() > 5) {
                        ++n;
                    }
                }
                return n;
            }
        }
    }
}
