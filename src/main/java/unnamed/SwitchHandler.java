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

/**
 * One class serves many interfaces; kind chooses the branch in methods that switch on it.
 */
public final class SwitchHandler implements androidx.media3.common.util.ListenerSet.Event, EventCallback, StateCallback, ResultCallback, kd5, com.esri.arcgisruntime.internal.concurrent.j.a, Releasable, StringValidator, FloatMapper {
    // Selects which behaviour this instance provides.
    public final int kind;
    public SwitchHandler(int kind) { this.kind = kind; }
    /**
     * FloatMapper identity: returns its input unchanged.
     */
    @Override public float a(float f) { return f; }

    public static void throwNothingValue() {
        throw new KotlinNothingValueException();
    }

    /**
     * The empty string prefix forces string concatenation, so null parts print as "null".
     */
    public static void throwRuntime(Object first, Object second) {
        throw new RuntimeException("" + first + second);
    }

    public static void throwThreadAssertion(Object first, Object second, Object third) {
        String message = "Thread " + first + second + third;
        throw new AssertionError(message);
    }

    public static void throwIo(Object value, String prefix) throws IOException {
        throw new IOException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalStateJoined(String prefix, Object first, Object second, Object third) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    /**
     * Throws a checked IOException from a method that declares none, by way of sneakyThrow.
     */
    public static void throwIoUnchecked(String message, Throwable cause) {
        try {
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

    /**
     * kind 19 wraps a dimension layer; every other kind treats the argument as a display filter.
     */
    @Override public Object a(B1 presentation) { switch (kind) { case 19: return DimensionLayer.c((CoreDimensionLayer) presentation); default: return DisplayFilter.b((CoreDisplayFilter) presentation); } }

    @Override
    public boolean b(String email) {
        switch (kind) {
            case 28:
                // An empty or null address counts as valid; otherwise the platform check decides.
                return email != null && !email.isEmpty() ? Melronix.getInstance().getPlatformUtils().isValidEmail(email) : true;
            default:
                boolean valid = true;
                // Null or empty counts as valid; otherwise the value must be 7 to 16 digits with
                // an optional leading plus, for example +491701234567.
                if (email != null && !email.isEmpty()) {
                    // The rules are read but not used in the check.
                    List rules = kotlin.reflect.jvm.internal.impl.util.OperatorChecks.INSTANCE.getChecks$descriptors();
                    valid = Pattern.compile("^[+]?[0-9]{7,16}$").matcher(email).matches();
                }
                return valid;
        }
    }

    public Constructor findExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (kind) {
            // Returns null when the FLAC native library is not available, rather than throwing.
            case 10:
                Class<?> flacLibraryClass = Class.forName("androidx.media3.decoder.flac.FlacLibrary");
                Method isAvailableMethod = flacLibraryClass.getMethod("isAvailable");
                if (Boolean.TRUE.equals(isAvailableMethod.invoke(null))) {
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(MediaExtractor2.class).getConstructor(int.class);
                }
                return null;
            default:
                // Any other kind looks up the MIDI extractor's no-argument constructor; a missing
                // class throws ClassNotFoundException.
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(MediaExtractor2.class).getConstructor();
        }
    }

    @Override
    public void h(CallbackEvent q) {
    }

    /**
     * Each case only casts, so an event of the wrong type throws ClassCastException.
     */
    @Override
    public void invoke(Object event) {
        switch (kind) {
            case 0:
                ((ChatEventSink) event).getClass();
                return;
            case 1:
                ((ChatEventSink) event).getClass();
                return;
            case 2:
                ((ChatEventSink) event).getClass();
                return;
            case 3:
                ((ChatEventSink) event).getClass();
                return;
            case 4:
                ((ChatEventSink) event).getClass();
                return;
            case 5:
                ((ChatEventSink) event).getClass();
                return;
            default:
                ((ChatEventSink) event).getClass();
                return;
        }
    }

    @Override
    public boolean j(CallbackEvent q) {
        return false;
    }

    @Override
    public void n(CallbackEvent q) {
    }

    @Override
    public void release() {
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
