/*
 * Calls a reflected method with a receiver placed in front of the caller's arguments. The base
 * class is given only the parameter types callers supply, so its argument check counts just those.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import kotlin.collections.ArraysKt;

public final class ReflectiveMethodCaller extends ReflectiveMethodBase implements CallableInvoker {

    public final boolean useReceiver;
    public final Object receiver;

    public ReflectiveMethodCaller(Method method, boolean useReceiver, Object receiver) {
        super(method, false, ReflectiveMethodCaller.restTypes(method));
        this.useReceiver = useReceiver;
        this.receiver = receiver;
    }

    // Drops the first parameter type, which is filled by the bound receiver.
    private static Type[] restTypes(Method method) {
        Type[] genericParameterTypes = method.getGenericParameterTypes();
        int length = genericParameterTypes.length;
        // Example: parameters (A, B, C) yield [B, C]; a method with one or zero parameters yields
        // an empty array.
        return length > 1 ? (Type[]) ArraysKt.copyOfRange(genericParameterTypes, 1, genericParameterTypes.length) : new Type[0];
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        CollectionUtils2.checkArgumentCount(this, args);
        // The list becomes [receiver, args...], and the method is invoked with a null instance, so
        // the receiver fills the first parameter.
        SpreadArrayList argsList = new SpreadArrayList(2);
        argsList.add(this.receiver);
        argsList.addSpread(args);
        ArrayList list = argsList.items;
        return this.callMethod(null, list.toArray(new Object[list.size()]));
    }
}
