/*
 * Calls a reflected Method on target with the given arguments, after passing itself and the
 * arguments to CollectionUtils2.checkArgumentCount.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class ReflectiveCall extends MethodCallBase implements CallableInvoker {
    public Object target;

    public ReflectiveCall(Method method, List coercions) {
        super(method, coercions);
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        CollectionUtils2.checkArgumentCount(this, args);

        // The method receives a copy of the array, so changes made to it do not reach the caller's
        // array; for a static method, target is ignored.
        return this.method.invoke(this.target, Arrays.copyOf(args, args.length));
    }
}
