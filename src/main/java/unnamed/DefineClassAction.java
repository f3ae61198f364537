/*
 * Defines classBytes as a class in loader through ClassLoader's protected defineClass, opened by
 * reflection, under the name of IntArrayOps, and returns it. Both fields must be set before run;
 * failures go to MultiTypeFactory.throwIllegalStateWithCause.
 */
package unnamed;

import java.lang.reflect.Method;
import java.security.PrivilegedAction;

public final class DefineClassAction
        implements PrivilegedAction {
    public ClassLoader loader;
    public byte[] classBytes;

    @Override
    public final Object run() {
        try {
            Method defMethod = ClassLoader.class.getDeclaredMethod("defineClass", String.class, byte[].class, Integer.TYPE, Integer.TYPE);
            defMethod.setAccessible(true);
            return (Class) defMethod.invoke(loader, IntArrayOps.class.getName(), classBytes, 0, classBytes.length);
        } catch (Exception e) {
            MultiTypeFactory.throwIllegalStateWithCause("Define class failed!", e);
        }

        return null;
    }
}
