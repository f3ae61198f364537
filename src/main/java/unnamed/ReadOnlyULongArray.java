/*
 * Read-only Collection view over a long[] whose elements are matched against ULongValue objects by
 * their data field. Queries read storage directly, and iteration uses a ListIterators built on the
 * same array. Every mutating method throws UnsupportedOperationException. Each method reads
 * storage without a null check, so it must be assigned first.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ReadOnlyULongArray implements Collection, ReadOnlyIterable {
    public long[] storage;

    @Override
    public final Object[] toArray() {
        return CloseableUtils.toArray(this);
    }

    @Override
    public final boolean addAll(Collection<?> collection) {
        String msg = "Operation is not supported for read-only collection";
        throw new UnsupportedOperationException(msg);
    }

    @Override
    public final boolean contains(Object other) {
        // Only ULongValue objects can match: with storage {5, 7}, a ULongValue holding 7 is found,
        // but a plain Long 7 is not.
        if (!(other instanceof ULongValue)) {
            return false;
        }
        long value = ((ULongValue) other).data;
        for (long element : storage) {
            if (element == value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection<?> other) {
        // An empty argument returns true. Any item that is not a ULongValue returns false at once,
        // and each other item needs a linear scan of storage.
        for (Object item : other) {
            if (!(item instanceof ULongValue)) {
                return false;
            }
            long value = ((ULongValue) item).data;
            boolean found = false;
            for (long element : storage) {
                if (element == value) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another ReadOnlyULongArray whose storage matches under
        // TextUtils2.safeEquals.
        return other instanceof ReadOnlyULongArray &&
                TextUtils2.safeEquals(storage, ((ReadOnlyULongArray)other).storage);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(storage);
    }

    @Override
    public final boolean isEmpty() {
        return storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        long[] storage = this.storage;
        // Each call builds a new iterator over the live array. The fence keeps the write of its
        // array field ordered before the iterator is returned.
        ListIterators iterator = new ListIterators(7);
        iterator.array = storage;
        VarHandle.storeStoreFence();
        return iterator;
    }

    @Override
    public final int size() {
        return storage.length;
    }

    @Override
    public final Object[] toArray(Object[] that) {
        return CloseableUtils.toArray(this, that);
    }

    @Override
    public final String toString() {
        // Prints the raw signed long values, for example ULongArray(storage=[1, -1]).
        return "ULongArray(storage=" + Arrays.toString(storage) + ")";
    }

    @Override
    public final boolean add(Object element) {
        String msg = "Operation is not supported for read-only collection";
        throw new UnsupportedOperationException(msg);
    }

    @Override
    public final void clear() {
        String msg = "Operation is not supported for read-only collection";
        throw new UnsupportedOperationException(msg);
    }

    @Override
    public final boolean remove(Object element) {
        String msg = "Operation is not supported for read-only collection";
        throw new UnsupportedOperationException(msg);
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        String msg = "Operation is not supported for read-only collection";
        throw new UnsupportedOperationException(msg);
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        String msg = "Operation is not supported for read-only collection";
        throw new UnsupportedOperationException(msg);
    }
}
