/*
 * Growable array list of objects: elements holds the items in slots 0 to size-1. Insert methods
 * grow the backing array first, shift the tail right with arraycopy, then write the new items;
 * removals shift left and null the freed slots so they hold no references. asList lazily creates
 * one shared view over the list.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList2 implements RandomAccess {
    /**
     * Backing array; its length is the capacity, which stays at least size.
     */
    public Object[] elements;
    public int size;
    public ObjectListView listView;

    public ObjectArrayList2(Object[] elements) {
        this.elements = elements;
        this.size = 0;
    }

    /**
     * Index must be in 0..size, or arraycopy or the store throws. Example: size 3, insert at 1
     * moves slots 1-2 to 2-3, then writes slot 1.
     */
    public final void insert(int index, Object element) {
        int newSize = this.size + 1;
        if (this.elements.length < newSize) {
            grow(newSize);
        }
        Object[] elements = this.elements;
        if (index != this.size) {
            System.arraycopy(elements, index, elements, index + 1, this.size - index);
        }
        elements[index] = element;
        this.size++;
    }

    public final void add(Object element) {
        int newSize = this.size + 1;
        if (this.elements.length < newSize) {
            grow(newSize);
        }
        Object[] arr = this.elements;
        arr[this.size] = element;
        this.size++;
    }

    public final void insertArrayList(int index, ObjectArrayList2 list) {
        // An empty source returns early without growing; otherwise the tail moves right by the
        // source size and the source's live slots are copied in one block.
        int addSize = list.size;
        if (addSize == 0) {
            return;
        }
        int newSize = this.size + addSize;
        if (this.elements.length < newSize) {
            grow(newSize);
        }
        Object[] elements = this.elements;
        if (index != this.size) {
            System.arraycopy(elements, index, elements, index + addSize, this.size - index);
        }
        System.arraycopy(list.elements, 0, elements, index, addSize);
        this.size += addSize;
    }

    public final void insertAllFromList(int index, List element) {
        if (element.isEmpty()) {
            return;
        }
        int addSize = element.size();
        int newSize = this.size + addSize;
        if (this.elements.length < newSize) {
            grow(newSize);
        }
        Object[] elements = this.elements;
        if (index != this.size) {
            System.arraycopy(elements, index, elements, index + addSize, this.size - index);
        }
        int n = ((Collection)element).size();
        for (int i = 0; i < n; ++i) {
            int d = index + i;
            elements[d] = element.get(i);
        }
        this.size += addSize;
    }

    /**
     * Returns false only for an empty collection; the tail is shifted by the reported size, so the
     * iterator must yield exactly that many items.
     */
    public final boolean insertAll(int index, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int addSize = collection.size();
        int newSize = this.size + addSize;
        if (this.elements.length < newSize) {
            grow(newSize);
        }
        Object[] elements = this.elements;
        if (index != this.size) {
            System.arraycopy(elements, index, elements, index + addSize, this.size - index);
        }
        int j = 0;
        for (Object o : collection) {
            int k = j++;
            if (k < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            elements[k + index] = o;
        }
        this.size += addSize;
        return true;
    }

    public final List asList() {
        ObjectListView tmpList = this.listView;
        if (tmpList == null) {
            tmpList = new ObjectListView(1);
            tmpList.source = this;
            // The fence orders the source write before publishing the view, so a thread seeing
            // listView also sees its source; two threads may still each create a view.
            VarHandle.storeStoreFence();
            this.listView = tmpList;
        }
        return tmpList;
    }

    /**
     * Nulls only the live slots and keeps the array, so capacity is unchanged.
     */
    public final void clear() {
        Object[] arr = this.elements;
        int n = this.size;
        for (int i = 0; i < n; ++i) {
            arr[i] = null;
        }
        this.size = 0;
    }

    public final boolean contains(Object element) {
        // len is the last valid index; an empty list returns false without reading the array.
        int len = this.size - 1;
        if (len >= 0) {
            int idx = 0;
            while(!Intrinsics.areEqual(this.elements[idx], element)) {
                if (idx == len) {
                    return false;
                }
                ++idx;
            }
            return true;
        } else {
            return false;
        }
    }

    public final int indexOf(Object element) {
        Object[] arr = this.elements;
        int n = this.size;
        for (int i = 0; i < n; ++i) {
            if (Intrinsics.areEqual(element, arr[i])) {
                return i;
            }
        }
        return -1;
    }

    public final boolean remove(Object element) {
        int index = this.indexOf(element);
        if (index >= 0) {
            this.removeAt(index);
            return true;
        } else {
            return false;
        }
    }

    public final Object removeAt(int index) {
        Object[] elements = this.elements;
        Object toRemove = elements[index];
        // Removing the last element needs no shift; the freed end slot is nulled either way.
        if (index != this.size - 1) {
            System.arraycopy(elements, index + 1, elements, index, this.size - (index + 1));
        }
        elements[--this.size] = null;
        return toRemove;
    }

    public final void removeRange(int fromIndex, int toIndex) {
        // toIndex is exclusive; an empty or reversed range does nothing. Example: size 5, remove 1
        // to 3 moves slots 3-4 to 1-2, nulls slots 3 and 4, leaving size 3.
        if (toIndex > fromIndex) {
            if (toIndex < this.size) {
                System.arraycopy(this.elements, toIndex, this.elements, fromIndex, this.size - toIndex);
            }
            int numToRemove = toIndex - fromIndex;
            int newSize = this.size - numToRemove;
            for (int i = newSize, last = this.size - 1; i <= last; ++i) {
                this.elements[i] = null;
            }
            this.size = newSize;
        }
    }

    public final void grow(int minCapacity) {
        Object[] oldElements = this.elements;
        // Capacity becomes the larger of the request and double the old length, so repeated adds
        // stay amortized constant; a zero-length array grows to exactly minCapacity.
        Object[] newElements = new Object[Math.max(minCapacity, oldElements.length * 2)];
        System.arraycopy(oldElements, 0, newElements, 0, oldElements.length);
        this.elements = newElements;
    }
}
