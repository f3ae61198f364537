/*
 * Finds an Unsafe instance by reading each declared field of Unsafe reflectively and returning the
 * first value that is an Unsafe, or null if none is. run wraps this lookup as a
 * PrivilegedExceptionAction.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor2 implements PrivilegedExceptionAction {

    public static final Unsafe getUnsafe() throws IllegalAccessException {
        for (Field f : Unsafe.class.getDeclaredFields()) {
            f.setAccessible(true);
            final Object maybeUnsafe = f.get(null);
            if (Unsafe.class.isInstance(maybeUnsafe)) {
                return Unsafe.class.cast(maybeUnsafe);
            }
        }

        return null;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}
