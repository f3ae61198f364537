/*
 * Reflected field wrapper that passes the field and its static flag to ReflectedFieldBase and adds
 * the CallableInvoker type.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectedField
        extends ReflectedFieldBase
        implements CallableInvoker {

    public ReflectedField(Field field, boolean isStatic) {
        super(field, isStatic);
    }
}
