/*
 * Abstract base for memory accessors, with two shared instances, NATIVE and UNSAFE, each built
 * with a null token that the constructor ignores. Subclasses supply put and compareAndSwap on an
 * offset within a target object.
 */
package unnamed;

public abstract class MemoryAccessor {

    public static final NativeMemoryAccessor NATIVE = new NativeMemoryAccessor(null);

    public static final UnsafeMemoryAccessor UNSAFE = new UnsafeMemoryAccessor(null);

    public MemoryAccessor(AccessorToken token) {
    }

    public abstract void put(long offset, Object target);

    public abstract void compareAndSwap(long offset, Object target, Object source);
}
