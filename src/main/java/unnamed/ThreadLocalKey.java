/*
 * Key object identified by a single ThreadLocal. Two keys are equal when their threadLocal fields
 * are equal under Intrinsics.areEqual, which accepts nulls; since ThreadLocal keeps Object
 * equality, this means the same instance. hashCode needs threadLocal to be set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalKey implements ContextKey {
    public ThreadLocal threadLocal;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThreadLocalKey)) return false;
        ThreadLocalKey that = (ThreadLocalKey) other;
        if (!Intrinsics.areEqual(this.threadLocal, that.threadLocal)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.threadLocal.hashCode();
    }

    @Override
    public final String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ")";
    }
}
