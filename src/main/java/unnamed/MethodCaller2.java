/*
 * Reflective callable that expands each argument into values read by a list of getter methods,
 * then runs a prepare method and a static target method with the flattened values. Arguments and
 * getter lists are paired by position, stopping at the shorter of the two. Its parameter list is
 * the chain-method list, and its return type is the target method's.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class MethodCaller2 implements ReflectiveCallable {
    public Method prepareMethod;
    public ArrayList argumentGetters;
    public Method targetMethod;
    public ArrayList receiverList;
    public ArrayList chainMethods;

    @Override
    public final List getParameters() {
        return this.chainMethods;
    }

    @Override
    public final boolean isVarArgs() {
        return false;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        List receiverList;
        args.getClass();
        Iterable<List<Method>> iterable = this.argumentGetters;
        iterable.getClass();
        Object[] values = args;
        int length = values.length;
        // Capacity is the smaller of the getter-list count and the argument count, the same limit
        // the pairing loop stops at.
        ArrayList pairs = new ArrayList(Math.min(CollectionUtilsKt.collectionSizeOrDefault(10, iterable), length));
        Iterator<List<Method>> it = iterable.iterator();
        int i = 0;
        while (true) {
            List<Method> getters = null;
            // Stops when either the arguments or the getter lists run out, e.g. three arguments
            // with two getter lists give two pairs and the third argument is dropped.
            if (!it.hasNext() || i >= length) {
                break;
            }
            Object value = values[i];
            if (it.hasNext()) {
                getters = it.next();
            }
            pairs.add(new Pair(value, getters));
            i++;
        }
        ArrayList flattened = new ArrayList();
        ArrayList pairList = pairs;
        Iterator<Pair<Object, List<Method>>> pairIterator = pairList.iterator();
        while (true) {
            while (pairIterator.hasNext()) {
                Pair<Object, List<Method>> pair = pairIterator.next();
                Object receiver = pair.a;
                List<Method> methods = pair.b;
                // A non-null getter list replaces the argument with each getter's no-arg result on
                // it, in order; e.g. getters [a, b] on x add a(x) then b(x).
                if (methods != null) {
                    Iterable methodIterable = (Iterable) methods;
                    receiverList = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(10, methodIterable));
                    Iterator methodIterator = methodIterable.iterator();
                    while (methodIterator.hasNext()) {
                        receiverList.add(((Method) methodIterator.next()).invoke(receiver, new Object[0]));
                    }
                } else {
                    // A null getter list passes the argument through as a single value.
                    receiverList = CollectionUtilsKt.listOf(receiver);
                }
                ListUtils2.addAll(flattened, (Iterable) receiverList);
            }
            Object[] array = flattened.toArray(new Object[0]);
            // Both calls are static (null receiver) and each gets its own copy of the flattened
            // values; the prepare result is ignored, and an exception from it stops the target
            // from running.
            this.prepareMethod.invoke(null, Arrays.copyOf(array, array.length));
            return this.targetMethod.invoke(null, Arrays.copyOf(array, array.length));
        }
    }

    @Override
    public final Member getMember() {
        return null;
    }

    @Override
    public final Type getReturnType() {
        Class<?> returnType = this.targetMethod.getReturnType();
        returnType.getClass();
        return returnType;
    }
}
