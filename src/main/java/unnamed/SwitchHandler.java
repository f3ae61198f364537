/*
 * Gathers static helpers that build a message by concatenation and throw a chosen exception type,
 * plus a string check selected by kind. Kind 28 checks email addresses through the platform
 * utilities, and any other kind checks a phone-number pattern. Both checks accept null or empty
 * input as valid. release does nothing, so an instance holds nothing to free.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.esri.arcgisruntime.internal.jni.B1;
import com.esri.arcgisruntime.internal.jni.CoreDimensionLayer;
import com.esri.arcgisruntime.internal.jni.CoreDisplayFilter;
import com.esri.arcgisruntime.layers.DimensionLayer;
import com.esri.arcgisruntime.layers.DisplayFilter;
import com.melronix.twandroid.Melronix;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import kotlin.KotlinNothingValueException;

public final class SwitchHandler implements Releasable, StringValidator {
    // Selects which behaviour this instance provides.
    public final int kind;
    public SwitchHandler(int kind) { this.kind = kind; }
    public static void throwNothingValue() {
        throw new KotlinNothingValueException();
    }

    public static void throwRuntime(Object first, Object second) {
        // Starting from "" forces string concatenation, so null arguments print as "null", and 4
        // and 2 give "42" rather than a sum.
        throw new RuntimeException("" + first + second);
    }

    public static void throwThreadAssertion(Object first, Object second, Object third) {
        String message = "Thread " + first + second + third;
        throw new AssertionError(message);
    }

    public static void throwIo(Object value, String prefix) throws IOException {
        throw new IOException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Appends the three values directly after prefix with no separators; failIllegalState builds
     * the same message.
     */
    public static void throwIllegalStateJoined(String prefix, Object first, Object second, Object third) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static void throwIoUnchecked(String message, Throwable cause) {
        try {
            // Throwing and catching at once lets sneakyThrow rethrow the checked IOException from
            // a method that does not declare it. The outer throw only tells the compiler that this
            // path ends, because sneakyThrow never returns.
            throw new IOException(message, cause);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIllegalState(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
    }

    public static void failIllegalState(String prefix, Object first, Object second, Object third) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalStateException(message);
    }

    @Override
    public boolean b(String email) {
        switch (kind) {
            case 28:
                // Null or empty input is accepted without a check; otherwise the platform's
                // isValidEmail decides.
                return email != null && !email.isEmpty() ? Melronix.getInstance().getPlatformUtils().isValidEmail(email) : true;
            default:
                boolean valid = true;
                if (email != null && !email.isEmpty()) {
                    List rules = kotlin.reflect.jvm.internal.impl.util.OperatorChecks.INSTANCE.getChecks$descriptors();
                    // Matches only an optional leading plus followed by 7 to 16 digits: "+1234567"
                    // passes, while "12345" (five digits) and "123-4567" fail.
                    valid = Pattern.compile("^[+]?[0-9]{7,16}$").matcher(email).matches();
                }
                return valid;
        }
    }

    @Override
    public void release() {
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
