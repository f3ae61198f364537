/*
 * Collects elements in a growable Object array, with size counting the used slots apart from the
 * array's capacity. appendOne and appendAll both call ensureRoom before writing. ensureRoom
 * reallocates when capacity is short or when copyRequired is set, and then clears that flag.
 */
package unnamed;

import com.google.common.collect.ImmutableCollection;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ArrayBuilder extends CollectionBuilder {
    public boolean copyRequired;
    public Object[] elements;
    public int size;

    public ArrayBuilder(int i) {
        ComposableLambdaFactory.checkNonnegative(i, "initialCapacity");
        this.elements = new Object[i];
        this.size = 0;
    }

    public final void appendOne(Object element) {
        // Calling getClass throws NullPointerException for a null element before anything is
        // stored or size changes.
        element.getClass();
        ensureRoom(1);
        Object[] objArr = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = element;
    }

    public final void appendAll(Iterable iterable) {
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            ensureRoom(collection.size());
            if (collection instanceof ImmutableCollection) {
                ImmutableCollection immutableCollection = (ImmutableCollection) collection;
                Object[] objArr = this.elements;
                this.size = immutableCollection.b(this.size, objArr);
                return;
            }
        }
        Iterator<Object> it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Non-Collection iterables, and Collections that are not ImmutableCollection, go
            // through add one element at a time; room was reserved above only for Collections.
            add(next);
        }
    }

    public final void ensureRoom(int i) {
        Object[] objArr = this.elements;
        int newCapacity = CollectionBuilder.expandedCapacity(objArr.length, this.size + i);
        // Copies when expandedCapacity reports more than the current length, or whenever
        // copyRequired is set even if the length is unchanged; clearing the flag lets later calls
        // write into the same array.
        if (newCapacity > objArr.length || this.copyRequired) {
            this.elements = Arrays.copyOf(this.elements, newCapacity);
            this.copyRequired = false;
        }
    }
}
