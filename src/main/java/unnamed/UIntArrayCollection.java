/*
 * Read-only Collection over an int storage array, whose membership tests take UIntValue objects
 * and look up their data field in the array. Size, emptiness, iteration and array conversion all
 * work off that same array. Hashing and toString follow its contents. Every mutating method throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.ArraysKt;

public final class UIntArrayCollection implements Collection, ReadOnlyIterable {
    public int[] storage;

    @Override
    public final Object[] toArray() {
        return CloseableUtils.toArray(this);
    }

    @Override
    public final boolean add(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object object) {
        // Any other object, including null, counts as absent rather than an error.
        if (!(object instanceof UIntValue)) {
            return false;
        }
        int n = ((UIntValue) object).data;
        return ArraysKt.contains(this.storage, n);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        int[] storage = this.storage;
        // An empty argument yields true. The first element that is not a UIntValue, or whose value
        // is missing, yields false. Each element costs a linear scan of storage.
        if (!collection.isEmpty()) {
            for (Object element : collection) {
                if (element instanceof UIntValue && ArraysKt.contains(storage, ((UIntValue) element).data)) {
                    continue;
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof UIntArrayCollection && TextUtils2.safeEquals(this.storage, ((UIntArrayCollection) object).storage);
    }

    @Override
    public final int hashCode() {
        // Hashes the array contents, so collections over equal contents hash alike.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        int[] storage = this.storage;
        ListIterators iterator = new ListIterators(6);
        // The iterator gets the storage array itself, not a copy; the fence publishes that field
        // before the iterator is returned.
        iterator.array = storage;
        VarHandle.storeStoreFence();
        return iterator;
    }

    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        // One element per int, so storage must be non-null here and in isEmpty.
        return this.storage.length;
    }

    @Override
    public final Object[] toArray(Object[] objectArray) {
        return CloseableUtils.toTypedArray(this, objectArray);
    }

    @Override
    public final String toString() {
        int[] storage = this.storage;
        // For storage {1, 2} this yields "UIntArray(storage=[1, 2])".
        return new StringBuilder().append("UIntArray(storage=").append(Arrays.toString(storage)).append(")").toString();
    }
}
