/*
 * Gives each thread a starting value of zero, boxed as a Long, which its first get() returns
 * unless set was called before.
 */
package unnamed;

public final class ZeroLongThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return (long)0;
    }
}
