/*
 * Calls a reflected Method with a flat argument array, and mode decides what the first element
 * means. In mode 0 the first element is the receiver and the rest are the arguments. Mode 1 checks
 * the first element with checkObjectInstance, then calls with a null receiver and the remaining
 * elements. Any other mode passes the whole array with a null receiver. Each mode runs
 * checkArgumentCount first.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.collections.ArraysKt;

public final class VarargsMethodCaller extends ReflectiveMethodBase {
    public final int mode;

    public VarargsMethodCaller(Method method, boolean bound, int flags, int mode) {
        super(method, bound, flags);
        this.mode = mode;
    }

    public VarargsMethodCaller(Method method) {
        // This shorthand constructor always uses mode 0 with an unbound method and flags 6.
        super(method, false, 6);
        this.mode = 0;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        int mode = this.mode;
        // Forces a NullPointerException at once when args is null.
        args.getClass();
        Object result;
        switch (mode) {
            case 0:
                CollectionUtils2.checkArgumentCount((ReflectiveMethodBase) this, args);
                // Reading args[0] requires at least one element; for example, [obj, 1, 2] gives
                // receiver obj and arguments [1, 2].
                Object receiver = args[0];
                // A single-element array yields an empty argument array instead of calling
                // copyOfRange.
                Object[] rest = args.length <= 1 ? new Object[0] : ArraysKt.copyOfRange(args, 1, args.length);
                result = this.callMethod(receiver, rest);
                break;
            case 1:
                CollectionUtils2.checkArgumentCount((ReflectiveMethodBase) this, args);
                // firstOrNull gives null for an empty array, so the check still runs when no first
                // element exists.
                this.checkObjectInstance(ArraysKt.firstOrNull(args));
                Object[] remaining = args.length <= 1 ? new Object[0] : ArraysKt.copyOfRange(args, 1, args.length);
                result = this.callMethod((Object) null, remaining);
                break;
            default:
                CollectionUtils2.checkArgumentCount((ReflectiveMethodBase) this, args);
                result = this.callMethod((Object) null, args);
        }

        return result;
    }
}
