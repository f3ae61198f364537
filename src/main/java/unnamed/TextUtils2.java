/*
 * Provides static helpers for null-tolerant equality, three-way comparison, and exceptions whose
 * stack traces are cut down to start at the caller.
 */
package unnamed;


import androidx.dynamicanimation.animation.FloatValueHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.functions.Function1;

public abstract class TextUtils2 {
    public static final int NONE = 0;

    public static final FloatValueHolder ZERO = new FloatValueHolder(0);

    public static final FloatValueHolder ONE = new FloatValueHolder(1);

    /**
     * other is unboxed only after the null check, so a null Float gives false instead of throwing.
     */
    public static boolean nullableFloatEquals(float value, Float other) {
        return other != null && value == other;
    }

    public static boolean isZero(Double value) {
        return value == 0.0;
    }

    public static boolean nullableFloatEqualsValue(Float value, float other) {
        return value != null && value == other;
    }

    /**
     * Two nulls are equal, and a null a against a non-null b is false. In every other case, a's
     * own equals decides.
     */
    public static boolean safeEquals(Object a, Object b) {
        if (a == null) {
            return b == null;
        }
        return a.equals(b);
    }

    /**
     * Returns only -1, 0 or 1, never the size of the difference.
     */
    public static int compareInts(int a, int b) {
        if (a < b) return -1;
        if (a == b) return 0;
        return 1;
    }

    public static int compareLongs(long a, long b) {
        if (a < b) return -1;
        if (a == b) return 0;
        return 1;
    }

    /**
     * Keeps only the frames after the last frame whose class name equals classTag. Example: frames
     * [A, TextUtils2, TextUtils2, B] keep [B]. With no match, elementsToSkip stays -1 and the full
     * trace is kept.
     */
    public static void trimStackTrace(RuntimeException exception, String classTag) {
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int elementsToSkip = -1;
        int traceLength = stackTrace.length;
        for (int i = 0; i < traceLength; i++) {
            StackTraceElement stackTraceElement = stackTrace[i];
            if (classTag.equals(stackTraceElement.getClassName())) {
                elementsToSkip = i;
            }
        }

        stackTrace = Arrays.copyOfRange(stackTrace, elementsToSkip + 1, traceLength);
        exception.setStackTrace(stackTrace);
    }

    public static String concatWithPrefix(Object value, String prefix) {
        return prefix + value;
    }

    public static void throwReifiedOnly() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    /**
     * Trimming with this class's own name drops the frames inside TextUtils2, so the trace starts
     * at the caller.
     */
    public static void throwUninitialized(String propertyName) {
        String message = StringFormat.concat("lateinit property ", propertyName, " has not been initialized");
        UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException(message);
        trimStackTrace(exception, TextUtils2.class.getName());
        throw exception;
    }
}
