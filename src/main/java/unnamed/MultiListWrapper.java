/*
 * Presents one of two backing stores as a java.util.List, picked by kind: 0 routes each call to an
 * IndexedSet, any other value to an ObjectArrayList2, both kept in delegate. Positional reads,
 * writes and removals first check the index with IndexChecks or ObjectArrayChecks against this
 * wrapper's size. For kind 0, positional inserts and scans work directly on the set's array set.a
 * and counter set.b, shifting slots with ArrayHelper.copy and growing through set.grow. Iterators
 * and sublists are SetListIterator and SubListView objects carrying the same 0 or 1 tag.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class MultiListWrapper implements List, MutableListMarker {

    /**
     * 0 sends every call down the IndexedSet path; every other value takes the ObjectArrayList2
     * path.
     */
    public final int kind;
    /**
     * Untyped so one field serves both kinds; it must hold the type kind selects before the first
     * call.
     */
    public Object delegate;

    public MultiListWrapper(int i) {
        this.kind = i;
    }

    /**
     * Both paths return true without checking whether the delegate grew.
     */
    @Override
    public final boolean add(Object object) {
        switch (this.kind) {
            case 0: {
                IndexedSet iSet = (IndexedSet) this.delegate;
                iSet.append(object);
                return true;
            }
        }
        ObjectArrayList2 list = (ObjectArrayList2) this.delegate;
        list.add(object);
        return true;
    }

    @Override
    public final void add(int n, Object object) {
        switch (this.kind) {
            case 0: {
                IndexedSet set = (IndexedSet) this.delegate;
                // Insert positions run from 0 to set.b inclusive; n equal to set.b appends.
                if (n < 0 || n > set.b) {
                    set.throwIndexError(n);
                    throw null;
                }
                // Grows only when the array can't take one more element; set.a is read again below
                // because grow may replace the array.
                int requiredSize = 1 + set.b;
                Object[] array = set.a;
                if (array.length < requiredSize) {
                    set.grow(requiredSize, array);
                }
                Object[] array1 = set.a;
                // Moves the run from n up to set.b one slot higher to free slot n, skipped when
                // appending: with set.b 3 and n 1, slots 1 and 2 move to 2 and 3.
                if (n != set.b) {
                    ArrayHelper.copy(1 + n, n, set.b, array1, array1);
                }
                array1[n] = object;
                set.b++;
                return;
            }
        }
        ObjectArrayList2 list = (ObjectArrayList2) this.delegate;
        list.insert(n, object);
    }

    /**
     * The index is checked before the empty test, so a bad index throws even for an empty
     * collection, while a valid index with an empty collection returns false.
     */
    @Override
    public final boolean addAll(int n, Collection collection) {
        switch (this.kind) {
            case 0: {
                // getClass() makes a null collection fail with NullPointerException.
                collection.getClass();
                IndexedSet set = (IndexedSet) this.delegate;
                if (n < 0 || n > set.b) {
                    set.throwIndexError(n);
                    throw null;
                }
                if (collection.isEmpty()) {
                    return false;
                }
                int requiredSize = set.b + collection.size();
                Object[] array = set.a;
                if (array.length < requiredSize) {
                    set.grow(requiredSize, array);
                }
                Object[] array1 = set.a;
                // Opens collection.size() slots at n: with set.b 4, n 1 and two new elements,
                // slots 1 to 3 move to 3 to 5.
                if (n != set.b) {
                    ArrayHelper.copy(n + collection.size(), n, set.b, array1, array1);
                }
                // Writes elements in iteration order into slots n, n + 1 and onward; the n2 < 0
                // test trips only when the counter overflows int.
                int n2 = 0;
                for (Object k : collection) {
                    int n3 = n2 + 1;
                    if (n2 < 0) {
                        CollectionUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    Object object = k;
                    array1[n2 + n] = object;
                    n2 = n3;
                }
                set.b += collection.size();
                return true;
            }
        }
        ObjectArrayList2 list = (ObjectArrayList2) this.delegate;
        return list.insertAll(n, collection);
    }

    /**
     * The set path appends one by one and returns true only if set.b changed, so the result is
     * false when no append changes set.b. The list path inserts at list.size, after the last
     * element.
     */
    @Override
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0: {
                collection.getClass();
                IndexedSet set = (IndexedSet) this.delegate;
                Iterable iterable = (Iterable) collection;
                int n = set.b;
                for (Object k : iterable) {
                    set.append(k);
                }
                int n2 = set.b;
                return n != n2;
            }
        }
        ObjectArrayList2 list = (ObjectArrayList2) this.delegate;
        return list.insertAll(list.size, collection);
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0: {
                IndexedSet set = (IndexedSet) this.delegate;
                set.clearElements();
                return;
            }
        }
        ObjectArrayList2 list = (ObjectArrayList2) this.delegate;
        list.clear();
    }

    @Override
    public final boolean contains(Object object) {
        switch (this.kind) {
            case 0: {
                androidx.collection.d set = (IndexedSet) this.delegate;
                // A nonnegative result from set.c counts as found.
                int n = set.c(object);
                return n >= 0;
            }
        }
        ObjectArrayList2 list = (ObjectArrayList2) this.delegate;
        return list.contains(object);
    }

    /**
     * Stops at the first element not present; an empty collection gives true on both paths.
     */
    @Override
    public final boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0: {
                collection.getClass();
                androidx.collection.d set = (IndexedSet) this.delegate;
                Iterator itr = collection.iterator();
                while (itr.hasNext()) {
                    Object o = itr.next();
                    if (set.c(o) >= 0) continue;
                    return false;
                }
                return true;
            }
        }
        ObjectArrayList2 list = (ObjectArrayList2) this.delegate;
        Iterator itr = collection.iterator();
        while (itr.hasNext()) {
            Object o = itr.next();
            if (list.contains(o)) continue;
            return false;
        }
        return true;
    }

    /**
     * The wrapper's own size bounds n before the read; the list path reads list.elements[n]
     * directly, so this check is what keeps n inside the list's range.
     */
    @Override
    public final Object get(int n) {
        switch (this.kind) {
            case 0: {
                IndexChecks.checkElementIndex(n, this);
                IndexedSet set = (IndexedSet) this.delegate;
                return set.elementAt(n);
            }
        }
        ObjectArrayChecks.checkElementIndex(n, this);
        ObjectArrayList2 list = (ObjectArrayList2) this.delegate;
        return list.elements[n];
    }

    @Override
    public final int indexOf(Object object) {
        switch (this.kind) {
            case 0: {
                IndexedSet set = (IndexedSet) this.delegate;
                return set.c(object);
            }
        }
        ObjectArrayList2 list = (ObjectArrayList2) this.delegate;
        return list.indexOf(object);
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0: {
                IndexedSet set = (IndexedSet) this.delegate;
                return set.isEmpty();
            }
        }
        ObjectArrayList2 list = (ObjectArrayList2) this.delegate;
        return list.size == 0;
    }

    @Override
    public final Iterator iterator() {
        int n = 0;
        switch (this.kind) {
            case 0: {
                return new SetListIterator(n, 0, this);
            }
        }
        return new SetListIterator(n, 1, this);
    }

    /**
     * Scans from the last position down. The set path matches null by == and other values by
     * object.equals(element); with no match the loop leaves i at -1, which is returned as not
     * found. The list path compares with TextUtils2.safeEquals and returns -1 when none match.
     * Example: [a, b, a] searched for a gives 2.
     */
    @Override
    public final int lastIndexOf(Object object) {
        int n = -1;
        switch (this.kind) {
            case 0: {
                androidx.collection.d set = (IndexedSet) this.delegate;
                Object[] array = set.a;
                int n2 = set.b;
                if (object == null) {
                    for (int i = n2 - 1; i > -1; --i) {
                        if (array[i] != null) continue;
                        return i;
                    }
                    return -1;
                }
                int i = n2 - 1;
                while (i > -1) {
                    if (object.equals(array[i])) break;
                    --i;
                }
                return i;
            }
        }
        ObjectArrayList2 list = (ObjectArrayList2) this.delegate;
        int n3 = list.size - 1;
        Object[] array = list.elements;
        while (n3 >= 0) {
            if (TextUtils2.safeEquals(object, array[n3])) {
                return n3;
            } else {
                --n3;
            }
        }
        return n;
    }

    @Override
    public final ListIterator listIterator() {
        int n = 0;
        switch (this.kind) {
            case 0: {
                return new SetListIterator(n, 0, this);
            }
        }
        return new SetListIterator(n, 1, this);
    }

    /**
     * iterator() and listIterator() start at 0; listIterator(n) passes n to SetListIterator
     * without checking it here.
     */
    @Override
    public final ListIterator listIterator(int n) {
        switch (this.kind) {
            case 0: {
                return new SetListIterator(n, 0, this);
            }
        }
        return new SetListIterator(n, 1, this);
    }

    /**
     * Both paths check the index against the wrapper's size before removing.
     */
    @Override
    public final Object remove(int n) {
        switch (this.kind) {
            case 0: {
                IndexChecks.checkElementIndex(n, this);
                IndexedSet set = (IndexedSet) this.delegate;
                return set.removeAt(n);
            }
        }
        ObjectArrayChecks.checkElementIndex(n, this);
        ObjectArrayList2 list = (ObjectArrayList2) this.delegate;
        return list.removeAt(n);
    }

    @Override
    public final boolean remove(Object object) {
        switch (this.kind) {
            case 0: {
                IndexedSet set = (IndexedSet) this.delegate;
                return set.removeElement(object);
            }
        }
        ObjectArrayList2 list = (ObjectArrayList2) this.delegate;
        return list.remove(object);
    }

    /**
     * The set path calls removeElement once per element and compares set.b before and after. The
     * list path keeps removing each element until list.remove reports false, so every copy goes:
     * removeAll([a]) on [a, b, a] leaves [b] and returns true. An empty collection returns false
     * without touching the list.
     */
    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0: {
                collection.getClass();
                IndexedSet set = (IndexedSet) this.delegate;
                Iterable iterable = (Iterable) collection;
                int n = set.b;
                for (Object k : iterable) {
                    set.removeElement(k);
                }
                int n2 = set.b;
                return n != n2;
            }
        }
        ObjectArrayList2 list = (ObjectArrayList2) this.delegate;
        if (!collection.isEmpty()) {
            int n = list.size;
            Iterator itr = collection.iterator();
            while (itr.hasNext()) {
                Object o = itr.next();
                while (list.remove(o)) {
                }
            }
            int n2 = list.size;
            return n != n2;
        }
        return false;
    }

    /**
     * Walks from the last index down, so any shifting a removal causes touches only positions
     * already checked. Example: retaining [x] in [x, y, z] removes z, then y, keeps x and returns
     * true; an empty collection removes every element.
     */
    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0: {
                collection.getClass();
                IndexedSet set = (IndexedSet) this.delegate;
                int n = set.b;
                Object[] array = set.a;
                int i = n - 1;
                while (-1 < i) {
                    if (!collection.contains(array[i])) {
                        set.removeAt(i);
                    }
                    --i;
                }
                int n2 = set.b;
                return n != n2;
            }
        }
        ObjectArrayList2 list = (ObjectArrayList2) this.delegate;
        int n = list.size;
        int i = n - 1;
        while (-1 < i) {
            if (!collection.contains(list.elements[i])) {
                list.removeAt(i);
            }
            --i;
        }
        int n2 = list.size;
        return n != n2;
    }

    /**
     * The list path swaps the value straight into list.elements and returns the old one; the set
     * path leaves the swap to setAt.
     */
    @Override
    public final Object set(int n, Object object) {
        switch (this.kind) {
            case 0: {
                IndexChecks.checkElementIndex(n, this);
                IndexedSet set = (IndexedSet) this.delegate;
                return set.setAt(n, object);
            }
        }
        ObjectArrayChecks.checkElementIndex(n, this);
        ObjectArrayList2 list = (ObjectArrayList2) this.delegate;
        Object[] array = list.elements;
        Object object2 = array[n];
        array[n] = object;
        return object2;
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0: {
                IndexedSet set = (IndexedSet) this.delegate;
                return set.b;
            }
        }
        ObjectArrayList2 list = (ObjectArrayList2) this.delegate;
        return list.size;
    }

    /**
     * Bounds are checked against this wrapper, then a SubListView is built over it with the range
     * and the kind tag.
     */
    @Override
    public final List subList(int n, int n2) {
        switch (this.kind) {
            case 0: {
                IndexChecks.checkRangeBounds(n, n2, this);
                return new SubListView(this, n, n2, 0);
            }
        }
        ObjectArrayChecks.checkRangeBounds(n, n2, this);
        return new SubListView(this, n, n2, 1);
    }

    @Override
    public final Object[] toArray() {
        switch (this.kind) {
            case 0: {
                return CloseableUtils.toArray(this);
            }
        }
        return CloseableUtils.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] object_array) {
        switch (this.kind) {
            case 0: {
                // Only this branch rejects a null array up front; both branches then fill it
                // through CloseableUtils.toTypedArray.
                object_array.getClass();
                return CloseableUtils.toTypedArray(this, object_array);
            }
        }
        return CloseableUtils.toTypedArray(this, object_array);
    }
}
