/*
 * Static guard helpers. Each check does nothing when its condition holds; otherwise it builds a
 * message, mostly through ByteStrings.lenientFormat, and hands it to Failures.fail, an exception
 * constructor or another helper. throwNullArgument always throws, spelling out a not-null failure
 * for parameter and method names chosen by an index. The class also creates two composable lambdas
 * once, at class load.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

/**
 * Argument, state and index checks, plus override resolution helpers.
 */
public abstract class Preconditions2 {

    public static final ComposableLambda composableLambdaA;
    public static final ComposableLambda composableLambdaB;

    static {
        // Built once at class load, so every use shares these two ComposableLambda instances; each
        // wraps a ComposeContentLambda8 made with a different int, under a fixed key.
        ComposeContentLambda8 LambdaA = new ComposeContentLambda8(2);
        composableLambdaA = ComposableLambdaKt.composableLambdaInstance(-469351038, false, LambdaA);
        ComposeContentLambda8 LambdaB = new ComposeContentLambda8(5);
        composableLambdaB = ComposableLambdaKt.composableLambdaInstance(2029774370, false, LambdaB);
    }

    /**
     * Always throws. Index 18 selects the return-value message with two arguments and an
     * IllegalStateException; any other index gives the three-argument parameter message and an
     * IllegalArgumentException. Example: index 9 names parameter classDescriptor of
     * resolveOverridesForStaticMembers, and indices 1, 7 and 13 all name membersFromSupertypes,
     * differing only in the method.
     */
    public static void throwNullArgument(int index) {
        String template = index != 18 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[index != 18 ? 3 : 2];
        switch (index) {
            case 1:
            case 7:
            case 13:
                args[0] = "membersFromSupertypes";
                break;
            case 2:
            case 8:
            case 14:
                args[0] = "membersFromCurrent";
                break;
            case 3:
            case 9:
            case 15:
                args[0] = "classDescriptor";
                break;
            case 4:
            case 10:
            case 16:
                args[0] = "errorReporter";
                break;
            case 5:
            case 11:
            case 17:
                args[0] = "overridingUtil";
                break;
            case 18:
                args[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
                break;
            case 20:
                args[0] = "annotationClass";
                break;
            // Indices 0, 6, 12 and 19, and any index not listed, name the parameter "name".
            default:
                args[0] = "name";
                break;
        }
        if (index != 18) {
            args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
        } else {
            args[1] = "resolveOverrides";
        }
        switch (index) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                args[2] = "resolveOverridesForStaticMembers";
                break;
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                args[2] = "resolveOverrides";
                break;
            case 18:
                break;
            case 19:
            case 20:
                args[2] = "getAnnotationParameterByName";
                break;
            // Covers 0 to 5 and any index not listed, all reported against
            // resolveOverridesForNonStaticMembers.
            default:
                args[2] = "resolveOverridesForNonStaticMembers";
                break;
        }
        String message = String.format(template, args);
        throw index != 18 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    /**
     * Only picks the wording, since callers reach it after finding the index out of range, so any
     * non-negative index with a non-negative size gets the greater-than message. Example: (5, 3,
     * "index") gives "index (5) must not be greater than size (3)". A negative size goes to
     * Failures.fail, and null is returned if that call comes back.
     */
    public static String describeIndexError(int index, int size, String desc) {
        if (index < 0) {
            return ByteStrings.lenientFormat("%s (%s) must not be negative", desc, index);
        }
        if (size >= 0) {
            return ByteStrings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
        Failures.fail(BuilderUtils.concatIntString(size, "negative size: "));
        return null;
    }

    /**
     * Parameter order differs across these overloads: this one and the range version take the
     * condition last, while the rest take it first.
     */
    public static void checkArgumentInt(int value, String message, boolean expression) {
        if (!expression) {
            Failures.fail(ByteStrings.lenientFormat(message, value));
        }
    }

    public static void checkArgumentIntRange(String message, int min, int max, boolean expression) {
        if (!expression) {
            Failures.fail(ByteStrings.lenientFormat(message, min, max));
        }
    }

    public static void checkStateFlag(boolean expression) {
        if (!expression) {
            IllegalStateHelper.throwIllegalArgument();
        }
    }

    public static void checkArgumentMessage(boolean expression, String message) {
        if (!expression) {
            Failures.fail(message);
        }
    }

    public static void checkArgumentLong(boolean expression, String message, long value) {
        if (!expression) {
            Failures.fail(ByteStrings.lenientFormat(message, value));
        }
    }

    public static void checkArgumentLongRange(boolean condition, String message, long lower, long upper) {
        if (!condition) {
            Failures.fail(ByteStrings.lenientFormat(message, lower, upper));
        }
    }

    public static void checkArgumentObject(boolean expression, String message, Object arg) {
        if (!expression) {
            Failures.fail(ByteStrings.lenientFormat(message, arg));
        }
    }

    public static void checkArgumentComparable(boolean expression, String message, Object arg1, Comparable arg2) {
        if (!expression) {
            Failures.fail(ByteStrings.lenientFormat(message, arg1, arg2));
        }
    }

    /**
     * Accepts 0 to size minus 1. argbColor uses size 4, so level 4 throws
     * IndexOutOfBoundsException "index (4) must be less than size (4)". A non-negative index with
     * a negative size goes to Failures.fail instead.
     */
    public static void checkElementIndex(int index, int size) {
        String message;
        if (index < 0 || index >= size) {
            if (index < 0) {
                message = ByteStrings.lenientFormat("%s (%s) must not be negative", "index", index);
            } else if (size >= 0) {
                message = ByteStrings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
            } else {
                Failures.fail(BuilderUtils.concatIntString(size, "negative size: "));
                return;
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Unlike the other checks, throws NullPointerException directly with the message as given,
     * without formatting.
     */
    public static void checkNotNullMessage(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }

    /**
     * Unlike checkElementIndex, index may equal size, the position just past the end, so size 3
     * accepts 0 to 3.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            MultiTypeFactory.throwIndexOutOfBounds(describeIndexError(index, size, "index"));
        }
    }

    /**
     * Reports the first problem found: a bad start, then a bad end, then the order. Example: (2,
     * 1, 5) passes both bounds and gives "end index (1) must not be less than start index (2)".
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        String message;
        if (start < 0 || end < start || end > size) {
            if (start < 0 || start > size) {
                message = describeIndexError(start, size, "start index");
            } else if (end < 0 || end > size) {
                message = describeIndexError(end, size, "end index");
            } else {
                message = ByteStrings.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static void checkStateNoMessage(boolean expression) {
        if (!expression) {
            Checks.throwIllegalState();
        }
    }

    public static void checkStateMessage(boolean expression, String message) {
        if (!expression) {
            IllegalStateHelper.throwIllegalStateMessage(message);
        }
    }

}
