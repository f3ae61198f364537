/*
 * Creates an instance of cls by invoking allocateMethod with no receiver and the arguments cls and
 * Object.class, but only when NotificationCodecHub.describeInstantiationError returns null;
 * otherwise that description goes into a Failures.unsupported message.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class UnsafeInstantiator extends ObjectFactory2 {
    public Method allocateMethod;

    @Override
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        String strDescribeInstantiationError = NotificationCodecHub.describeInstantiationError(cls);
        if (strDescribeInstantiationError == null) {
            return this.allocateMethod.invoke(null, cls, Object.class);
        }
        Failures.unsupported("UnsafeAllocator is used for non-instantiable type: ".concat(strDescribeInstantiationError));
        return null;
    }
}
