/*
 * Static precondition and failure helpers. A few test a condition or value and throw only when it
 * fails; the rest always throw one specific exception type, with a message built by appending
 * their arguments to a prefix in the order given. An instance carries only an int kind, fixed at
 * construction.
 */
package unnamed;

import com.esri.arcgisruntime.internal.jni.B1;
import com.esri.arcgisruntime.internal.jni.CorePopupExpression;
import com.esri.arcgisruntime.mapping.popup.PopupExpression;
import com.facebook.react.bridge.JSApplicationIllegalArgumentException;
import com.google.firebase.components.DependencyException;

import java.io.IOException;
import java.util.List;

import org.spongycastle.crypto.OutputLengthException;
import kotlin.jvm.functions.Function1;

public final class Checks {
    /**
     * Set once by the constructor; none of the static helpers read it.
     */
    public final int kind;

    public Checks(int kind) {
        this.kind = kind;
    }

    /**
     * Thrown when a source is read after it was closed.
     */
    public static void throwIfClosed() {
        // Throws unconditionally; the caller decides beforehand that the source is closed.
        throw new IllegalStateException("closed");
    }

    /**
     * Unlike the throwing helpers, returns when the condition holds.
     */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void throwClassCast() {
        // Throws with no message, so callers see only the exception type.
        throw new ClassCastException();
    }

    // Precondition helpers under the names their callers use (the compiled code outlined them here).

    public static boolean areEqual(Object first, Object second) {
        // Delegates to Kotlin's areEqual: two nulls are equal, one null is unequal, and otherwise
        // first.equals(second) decides.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** A lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Returns the value unchanged so the check can sit inside an expression; a null raises
     * NullPointerException carrying the given message.
     */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * Same contract as checkNotNull: returns the value, or throws NullPointerException with the
     * message.
     */
    public static <T> T notNull(T value, String message) {
        return checkNotNull(value, message);
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /**
     * The message is used as given, so a null message yields an exception whose message is null.
     */
    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Zero passes: 0 and 5 are returned as is, while -1 throws IllegalArgumentException with no
     * message.
     */
    public static int checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    /**
     * Throws a checked IOException, so callers must declare or catch it; contentLength is printed
     * first, e.g. length 10 and contentLength 12 give "Content-Length (12) and stream length (10)
     * disagree".
     */
    public static void throwContentLengthMismatch(final int length, long contentLength) throws IOException {
        throw new IOException("Content-Length (" + contentLength + ") and stream length (" + length + ") disagree");
    }

    public static void throwIllegalStateWithInt(int value, String prefix) {
        // The number follows the prefix directly, e.g. prefix "size=" and 3 give "size=3".
        String message = (new StringBuilder(prefix)).append(value).toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgumentWithValue(int value, String prefix, Object suffix) {
        String message = (new StringBuilder(prefix)).append(value).append(suffix).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentObject(Object message) {
        // Calls toString on the argument, so a null argument raises NullPointerException instead
        // of the intended exception.
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwExpectedKey(Object expected, Object middle, int key, Object actual) {
        // Parts are joined with key before middle, e.g. expected "int", key 7, middle " but found
        // ", actual "String" give "Expected int for key: 7 but found String instead.".
        String message = "Expected " + expected + " for key: " + key + middle + actual + " instead.";
        throw new IllegalStateException(message.toString());
    }

    public static void throwIllegalStateCause(Object first, Object second, Object third, Throwable cause) {
        // The leading empty string turns the chain into string concatenation, so null parts print
        // as "null"; the cause is kept for the stack trace.
        String message = "" + first + second + third;
        throw new IllegalStateException(message, cause);
    }

    public static void throwRuntime(Object value, String prefix) {
        throw new RuntimeException((new StringBuilder(prefix)).append(value).toString());
    }

    public static void throwOutputLength(String message) {
        // OutputLengthException is unchecked, so no throws clause is needed.
        throw new OutputLengthException(message);
    }

    public static void throwFloatArgument(String prefix, float first, Object middle, float second, Object suffix) {
        // Floats use Java's default float text, e.g. prefix "range ", 1.0f, " to ", 2.5f and ""
        // give "range 1.0 to 2.5".
        throw new IllegalArgumentException((new StringBuilder(prefix)).append(first).append(middle).append(second).append(suffix).toString());
    }

    public static void throwDependency(String prefix, Object first, Object second) {
        throw new DependencyException((new StringBuilder(prefix)).append(first).append(second).toString());
    }

    public static void throwIllegalArgumentThree(String prefix, Object first, Object second, Object third) {
        String message = (new StringBuilder(prefix)).append(first).append(second).append(third).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwFormatted(String format, Object[] args) {
        // Follows String.format rules; a format that does not match its arguments throws an
        // IllegalFormatException before the intended exception is built.
        String message = String.format(format, args);
        throw new IllegalArgumentException(message);
    }

    public static void throwIndexOutOfBounds(StringBuilder builder, int index) {
        // Appends to the caller's builder in place, so that builder already holds the prefix and
        // is changed by this call.
        builder.append(index);
        String message = builder.toString();
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    /**
     * Same message shape as throwIllegalStateWithInt: prefix followed directly by the number.
     */
    public static void throwIllegalStateInt(int value, String prefix) {
        String message = (new StringBuilder(prefix)).append(value).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwAssertion(Object value, String prefix) {
        // Throws an Error rather than an Exception, so catch (Exception) blocks do not intercept
        // it.
        throw new AssertionError(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwJsIllegalArgument(String message) {
        throw new JSApplicationIllegalArgumentException(message);
    }

    public static void throwIllegalArgumentPair(String prefix, Object first, Object second) {
        String message = (new StringBuilder(prefix)).append(first).append(second).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalStateQuoted(Object value, String prefix) {
        // Only a closing quote is appended, so the prefix carries the opening one, e.g. prefix
        // "bad name '" and value x give "bad name 'x'".
        throw new IllegalStateException((new StringBuilder(prefix)).append(value).append('\'').toString().toString());
    }

    public static void throwIllegalArgumentAppend(String prefix, Object first, Object second) {
        throw new IllegalArgumentException((new StringBuilder(prefix)).append(first).append(second).toString());
    }
}
