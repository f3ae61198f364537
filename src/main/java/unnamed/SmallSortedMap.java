/*
 * Map that keeps up to 16 entries in a sorted list and moves any further ones into a TreeMap
 * overflow. When the list is full, an insert pushes the list's largest entry into the overflow.
 * Removing from the list pulls the overflow's smallest entry back. As a result the list holds the
 * smallest keys, and the overflow has entries only while the list is full. Keys must be
 * Comparable, and each mutator calls checkMutable first.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
    public static final int NO_FLAGS = 0;
    public List<SmallSortedMapEntry> entryList;
    public Map<Comparable, Object> overflow;
    /**
     * When true, checkMutable calls Diagnostics.unsupportedOperation instead of returning.
     */
    public boolean isImmutable;
    public volatile MapCollectionView entrySetView;
    public Map<Comparable, Object> descendingOverflow;

    public static SmallSortedMap create() {
        SmallSortedMap map = new SmallSortedMap();
        // Both start as the shared empty collections; putEntry and getOverflowMap swap in an
        // ArrayList and a TreeMap on first insert.
        map.entryList = Collections.emptyList();
        map.descendingOverflow = map.overflow = Collections.emptyMap();
        return map;
    }

    /**
     * Returns the index of key, or −(insertion point + 1). The last key is checked first, so
     * appends skip the search. With keys 10, 20, 30, key 40 gives −4 (insert at 3), while key 25
     * falls through to the loop and gives −3 (insert at 2).
     */
    public final int binarySearch(Comparable key) {
        int low = 0;
        int high = entryList.size() - 1;
        if (high >= 0) {
            int cmp = key.compareTo(entryList.get(high).key);
            if (cmp > 0) {
                return -(high + 2);
            }
            if (cmp == 0) {
                return high;
            }
        }
        while (low <= high) {
            int mid = (low + high) / 2;
            int cmp = key.compareTo(entryList.get(mid).key);
            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    public final void checkMutable() {
        if (!isImmutable) {
            return;
        }
        Diagnostics.unsupportedOperation();
    }

    public final Map.Entry getEntryAt(int index) {
        return entryList.get(index);
    }

    @Override
    public void clear() {
        checkMutable();
        // These guards skip calls on collections that are already empty, including the shared
        // empty ones from create.
        if (!entryList.isEmpty()) {
            entryList.clear();
        }
        if (!overflow.isEmpty()) {
            overflow.clear();
        }
    }

    @Override
    public boolean containsKey(Object o) {
        Comparable comparable = (Comparable) o;
        return binarySearch(comparable) >= 0 || overflow.containsKey(comparable);
    }

    public final Set getOverflowEntrySet() {
        return overflow.isEmpty() ? Collections.emptySet() : overflow.entrySet();
    }

    public final SortedMap getOverflowMap() {
        checkMutable();
        // Replaces the shared empty map with a TreeMap only the first time. Later calls return the
        // existing overflow, which is a TreeMap because overflow entries are only added through
        // this method.
        if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            overflow = treeMap;
            descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap) overflow;
    }

    @Override
    public Set entrySet() {
        if (entrySetView == null) {
            entrySetView = new MapCollectionView(3, this);
        }
        return entrySetView;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmallSortedMap)) {
            return super.equals(o);
        }
        SmallSortedMap other = (SmallSortedMap) o;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        // When the list/overflow split differs between the two maps, this falls back to comparing
        // entry sets. Otherwise it compares list entries pairwise and then the overflows.
        int listSize = entryList.size();
        if (listSize != other.entryList.size()) {
            return entrySet().equals(other.entrySet());
        }
        for (int i = 0; i < listSize; i++) {
            if (!getEntryAt(i).equals(other.getEntryAt(i))) {
                return false;
            }
        }
        if (listSize != size) {
            return overflow.equals(other.overflow);
        }
        return true;
    }

    public Object putEntry(Comparable comparable, Object obj) {
        checkMutable();
        int f = binarySearch(comparable);
        if (f >= 0) {
            // For an existing key, the entry's value is replaced in place and setValue's return
            // value is passed back.
            return entryList.get(f).setValue(obj);
        }
        checkMutable();
        // Swaps the immutable empty list from create for a growable one on the first insert.
        if (entryList.isEmpty() && !(entryList instanceof ArrayList)) {
            entryList = new ArrayList(16);
        }
        // Example: with a full list of keys 2, 4, …, 32, putting 5 gives −3, so i = 2; key 32
        // moves to the overflow and 5 goes in at index 2. Putting 40 next gives i = 16, which goes
        // straight to the overflow.
        int i = -(f + 1);
        if (i >= 16) {
            return getOverflowMap().put(comparable, obj);
        }
        if (entryList.size() == 16) {
            // Index 15 holds the largest list key, so moving it keeps every overflow key above
            // every list key.
            SmallSortedMapEntry removed = entryList.remove(15);
            getOverflowMap().put(removed.key, removed.value);
        }
        entryList.add(i, new SmallSortedMapEntry(this, comparable, obj));
        return null;
    }

    @Override
    public Object get(Object o) {
        Comparable key = (Comparable) o;
        int index = binarySearch(key);
        return index >= 0 ? entryList.get(index).value : overflow.get(key);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        int size = entryList.size();
        for (int i = 0; i < size; i++) {
            hash += entryList.get(i).hashCode();
        }
        if (overflow.size() > 0) {
            hash += overflow.hashCode();
        }
        return hash;
    }

    public final Object removeEntryAt(int i) {
        checkMutable();
        Object value = entryList.remove(i).value;
        // Refills the list from the overflow. The TreeMap iterator yields the smallest overflow
        // key, which belongs at the end of the list, and it.remove drops that key from the
        // overflow.
        if (!overflow.isEmpty()) {
            Iterator it = getOverflowMap().entrySet().iterator();
            Map.Entry lastEntry = (Map.Entry) it.next();
            entryList.add(new SmallSortedMapEntry(this, (Comparable) lastEntry.getKey(), lastEntry.getValue()));
            it.remove();
        }
        return value;
    }

    @Override
    public Object put(Object key, Object value) {
        return putEntry((Comparable) key, value);
    }

    @Override
    public Object remove(Object key) {
        checkMutable();
        Comparable comparable = (Comparable) key;

        int index = binarySearch(comparable);
        if (index >= 0) {
            return removeEntryAt(index);
        }

        if (overflow.isEmpty()) {
            return null;
        }

        return overflow.remove(comparable);
    }

    @Override
    public int size() {
        return (this.entryList.size()) + this.overflow.size();
    }
}
