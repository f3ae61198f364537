/*
 * Holds one volatile reference and replaces it atomically. The static initializer resolves the
 * memory offset of field a once, and compareAndSetValue uses that offset for a compare-and-swap
 * that writes only when the current value is the expected one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Pair;

public final class AtomicValueHolder {
    private static final AtomicValueHolderCompanion Companion = new AtomicValueHolderCompanion();
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicValueHolder.class, Object.class, "a");
    public static final long VALUE_OFFSET;
    // Looked up by name through VALUE_UPDATER and VALUE_OFFSET.
    public volatile Object a;

    static {
        try {
            VALUE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(AtomicValueHolder.class.getDeclaredField("a"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final boolean compareAndSetValue(Object obj, Pair pair) {
        VALUE_UPDATER.getClass();
        // Compares by reference, not equals; when a no longer holds obj, returns false and leaves
        // the field unchanged.
        return UnsafeAccess.UNSAFE.compareAndSwapObject(this, VALUE_OFFSET, obj, pair);
    }

    public String toString() {
        return String.valueOf(this.a);
    }

    // Throws the given throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
