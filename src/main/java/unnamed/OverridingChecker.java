/*
 * Groups small reflection and type-checking helpers: a null-checking equals over
 * TypeConstructorRef, fixed answers for method-support queries, and a mapping from text alignment
 * to gravity.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class OverridingChecker implements OverrideEquality, MethodSupport {

    /**
     * Index 1 names parameter b and any other index names a. The message always refers to the
     * equals method of OverridingUtil$1, and the method never returns normally.
     */
    public static void throwIllegalArgument(final int paramIndex) {
        String argKey;
        final Object[] args = new Object[3];
        if (paramIndex != 1) {
            argKey = "a";
        } else {
            argKey = "b";
        }
        args[0] = argKey;
        args[1] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1";
        args[2] = "equals";
        String msg = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(msg);
    }

    @Override
    public boolean equals(
            TypeConstructorRef a,
            TypeConstructorRef b
    ) {
        if (a != null) {
            if (b != null) {
                return a.equals(b);
            }
            // throwIllegalArgument always throws, so throw null is never reached.
            throwIllegalArgument(1);
            throw null;
        }
        throwIllegalArgument(0);
        throw null;
    }

    public String parameterName(
        Method method,
        int parameterIndex
    ) {
        // Turns the zero-based index into a one-based label, so index 0 gives "parameter #1"; the
        // method argument is not used.
        return "parameter #" + (parameterIndex + 1);
    }

    public boolean isDefaultMethod(Method method) {
        return false;
    }

    public Object invokeUnsupported(
        Method method,
        Class declaringClass,
        Object instance,
        Object[] args
    ) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {

        throw new AssertionError();
    }

    /**
     * Accepts only 3, 5 and 6, which return 1, 8388611 and 8388613. Any other value goes to
     * IllegalStateHelper.raise, and 0 is returned only if that call returns.
     */
    public static int textAlignToGravity(int textAlign) {
        TextAlignment.Companion.getClass();
        int i = 1;
        if (textAlign == 3) {
            return i;
        } else {
            if (textAlign == 5) {
                return 8388611;
            } else {
                if (textAlign == 6) {
                    return 8388613;
                } else {
                    String errorMessage = "Unsupported TextAlign: " + TextAlignment.asString(textAlign) + ". Supported values are: Center, Start, End.";
                    IllegalStateHelper.raise(errorMessage);
                    return 0;
                }
            }
        }
    }
}
