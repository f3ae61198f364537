/*
 * Implements the atomic operations of AtomicOperations with sun.misc.Unsafe, using field offsets
 * found once in the static initializer. The compare-and-swap methods act on FutureBase fields c, b
 * and a. The put methods write WaiterNode fields b and a with a plain store. The exchange methods
 * build on the swaps to take a field's old value and leave a tombstone in its place.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccess extends AtomicOperations {
    public static final Unsafe UNSAFE;
    public static final long stateOffset;
    public static final long ownerOffset;
    public static final long valueOffset;
    public static final long tailOffset;
    public static final long nextOffset;

    /**
     * Fallback that scans Unsafe's declared fields, reading each one as static, and returns the
     * first that holds an Unsafe; it throws NoSuchFieldError if none does.
     */
    public static Unsafe getUnsafe() throws IllegalAccessException {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            Object referent = field.get(null);
            if (Unsafe.class.isInstance(referent)) {
                return Unsafe.class.cast(referent);
            }
        }
        throw new NoSuchFieldError("the Unsafe");
    }

    @Override
    public final boolean casWaiter(FutureBase trieNode, ListenerNode expect, ListenerNode update) {
        return UNSAFE.compareAndSwapObject(trieNode, tailOffset, expect, update);
    }

    @Override
    public final boolean casNext(FutureBase trieNode, Object expect, Object update) {
        return UNSAFE.compareAndSwapObject(trieNode, nextOffset, expect, update);
    }

    @Override
    public final boolean casHead(FutureBase trieNode, WaiterNode expect, WaiterNode update) {
        return UNSAFE.compareAndSwapObject(trieNode, stateOffset, expect, update);
    }

    /**
     * Loops until the field already holds the tombstone or a swap to it succeeds, then returns the
     * earlier value. A second call returns TOMBSTONE itself, so a caller can tell the field was
     * already taken. exchangeHead does the same on field c.
     */
    @Override
    public final ListenerNode exchangeWaiter(FutureImpl future) {
        ListenerNode next = ListenerNode.TOMBSTONE;
        ListenerNode current;
        do {
            current = future.b;
        } while (next != current && !casWaiter(future, current, next));
        return current;
    }

    @Override
    public final WaiterNode exchangeHead(FutureImpl future) {
        WaiterNode next = WaiterNode.TOMBSTONE;
        WaiterNode current;
        do {
            current = future.c;
        } while (next != current && !casHead(future, current, next));
        return current;
    }

    @Override
    public final void putNext(WaiterNode waiter, WaiterNode next) {
        UNSAFE.putObject(waiter, valueOffset, next);
    }

    @Override
    public final void putOwner(WaiterNode waiter, Thread thread) {
        UNSAFE.putObject(waiter, ownerOffset, thread);
    }

    static {
        // Locals start at 0 and null and are copied into the static finals only at the end, so
        // each final is assigned exactly once.
        long state = 0L;
        long tail = 0L;
        long next = 0L;
        long owner = 0L;
        long value = 0L;
        Unsafe resolved = null;
        initialization:
        {
            Unsafe unsafe;
            // First tries the direct factory. On SecurityException it calls
            // AccessController.doPrivileged through reflection with UnsafePrivilegedAction, and if
            // that reflective call fails it falls back to the field scan.
            try {
                unsafe = Unsafe.getUnsafe();
            } catch (SecurityException e) {
                try {
                    Object[] actionArgs = {new UnsafePrivilegedAction()};
                    try {
                        unsafe = (Unsafe) Class.forName("java.security.AccessController")
                                .getMethod("doPrivileged", PrivilegedExceptionAction.class).invoke(null, actionArgs);
                    } catch (Exception reflectionFailure) {
                        unsafe = getUnsafe();
                    }
                } catch (Exception failure) {
                    // When every route fails, the failure goes to IllegalStateHelper.rethrow and
                    // the block is left without looking up any offsets.
                    IllegalStateHelper.rethrow("Could not initialize intrinsics", failure);
                    break initialization;
                }
            }
            try {
                // UNSAFE is set only after all five offset lookups succeed.
                state = unsafe.objectFieldOffset(FutureBase.class.getDeclaredField("c"));
                tail = unsafe.objectFieldOffset(FutureBase.class.getDeclaredField("b"));
                next = unsafe.objectFieldOffset(FutureBase.class.getDeclaredField("a"));
                owner = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("a"));
                value = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("b"));
                resolved = unsafe;
            } catch (NoSuchFieldException e) {
                ThrowHelper.throwRuntime(e);
            }
        }
        stateOffset = state;
        tailOffset = tail;
        nextOffset = next;
        ownerOffset = owner;
        valueOffset = value;
        UNSAFE = resolved;
    }
}
