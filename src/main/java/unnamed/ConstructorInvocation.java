/*
 * Calls a constructor reflectively with the stored target placed before the caller's arguments
 * and, for kind 0, a null added at the end. The argument count is checked before the array is
 * built.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ConstructorInvocation extends ReflectionCaller implements CallableInvoker {
    public final int kind;
    public Object target;

    public ConstructorInvocation(Member member, Type type, Class cls, Type[] typeArr, int i) {
        super(member, type, cls, typeArr);
        this.kind = i;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InstantiationException,
            InvocationTargetException {
        int i = this.kind;
        Member member = this.member;
        // Throws NullPointerException here when args is null, before any count check.
        args.getClass();
        switch (i) {
            case 0: {
                CollectionUtils2.checkArgumentCount(this, args);
                Constructor constructor = (Constructor) member;
                // Example: with args [a, b], kind 0 calls newInstance(target, a, b, null), while
                // any other kind calls newInstance(target, a, b); the capacity of 3 or 2 counts
                // the target, the spread and the null.
                SpreadArrayList inlineSpreadBuilder = new SpreadArrayList(3);
                inlineSpreadBuilder.add(this.target);
                inlineSpreadBuilder.addSpread(args);
                inlineSpreadBuilder.add(null);
                ArrayList arrayList = inlineSpreadBuilder.items;
                return constructor.newInstance(arrayList.toArray(new Object[arrayList.size()]));
            }
            default: {
                CollectionUtils2.checkArgumentCount(this, args);
                Constructor constructor = (Constructor) member;
                SpreadArrayList inlineSpreadBuilder2 = new SpreadArrayList(2);
                inlineSpreadBuilder2.add(this.target);
                inlineSpreadBuilder2.addSpread(args);
                ArrayList arrayList2 = inlineSpreadBuilder2.items;
                return constructor.newInstance(arrayList2.toArray(new Object[arrayList2.size()]));
            }
        }
    }
}
