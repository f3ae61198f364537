/*
 * Invokes a reflected instance method with args[0] as the receiver and the rest as its arguments,
 * after checkArgumentCount validates the array. For [obj, x, y] it calls method.invoke(obj, x, y);
 * for [obj] it passes no arguments.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class MethodCaller extends MethodCallerBase {

    public MethodCaller(Method unboxMethod, List boxTypes) {
        super(unboxMethod, boxTypes);
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        CollectionUtils2.checkArgumentCount(this, args);
        Object thisObject = args[0];
        Object[] otherArgs = args.length <= 1 ? new Object[0] : ArraysKt.copyOfRange(args, 1, args.length);
        return this.method.invoke(thisObject, Arrays.copyOf(otherArgs, otherArgs.length));
    }
}
