/*
 * Wraps a throwable in a new holder, with a store fence ordering the field write before the holder
 * is returned.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ThrowableWrapper {
    public static ThrowableHolder wrap(Throwable throwable) {
        ThrowableHolder throwableHolder = new ThrowableHolder();
        throwableHolder.throwable = throwable;
        VarHandle.storeStoreFence();
        return throwableHolder;
    }
}
