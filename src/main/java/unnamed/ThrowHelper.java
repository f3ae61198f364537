/*
 * Gathers static helpers that always throw, most of them building the message by joining their
 * arguments with no separators. The same class also gives small implementations of several
 * callback interfaces. Most of these return a fixed answer or forward to a single call, and only
 * test reads kind.
 */
package unnamed;

import android.media.MediaCodecInfo;

import com.esri.arcgisruntime.internal.jni.B1;
import com.esri.arcgisruntime.internal.jni.CoreKMLDataset;
import com.esri.arcgisruntime.ogc.kml.KmlDataset;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.security.spec.InvalidKeySpecException;
import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

import org.jitsi.meet.sdk.JitsiVideoDecoderFactory;
import org.spongycastle.crypto.InvalidCipherTextException;
import org.webrtc.JitsiPlatformVideoDecoderFactory;
import org.webrtc.Predicate;
import kotlin.jvm.functions.Function1;

/**
 * One object serves many interfaces; kind chooses the branch in test, and the other overrides
 * ignore it.
 */
public final class ThrowHelper implements BoundsCheck, ResultTransformer, ObjectPredicate, Predicate,
        com.esri.arcgisruntime.internal.concurrent.j.a, InstanceFilter, ValueConsumer, CloseListener {
    /**
     * Fixed at construction and read only by test.
     */
    public final int kind;

    @Override
    public boolean isWithinBounds(int i, int i2, int i3, int i4, int i5) {
        // Ignores all five arguments and treats every range as out of bounds.
        return false;
    }

    /** The search bar's close listener (CallDialogFragment): false keeps the default close behaviour. */
    @Override
    public boolean onClose() {
        return false;
    }

    public ThrowHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Fails with the given message, as Kotlin's error() does.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwPositionOutOfBounds(int position, int limit) {
        // Position 7 and limit 4 give the message "position=7, limit=4".
        throw new IndexOutOfBoundsException("position=" + position + ", limit=" + limit);
    }

    public static void throwIoWithNumber(int limit, String total) throws IOException {
        // total comes first and the number follows with no separator: total "read " and limit 5
        // give "read 5".
        throw new IOException(total + limit);
    }

    public static void throwIllegalArgumentWithChar(int charCode, String message, Object total) {
        // charCode is cast to char, so 65 appends "A" after message and total.
        throw new IllegalArgumentException(message + total + (char) charCode);
    }

    public static void throwJsonParse(JsonParser jsonParser, String message) throws JsonParseException {
        throw new JsonParseException(jsonParser, message);
    }

    public static void throwIo(Object position, Object limit) throws IOException {
        // The empty-string prefix forces string concatenation, so each argument is converted by
        // String.valueOf and a null prints as "null".
        throw new IOException("" + position + limit);
    }

    public static void throwIllegalArgument(Object pos, Object file, long size, Object limit) {
        throw new IllegalArgumentException("" + pos + file + size + limit);
    }

    public static void throwIllegalArgumentSuffix(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void throwIoUnchecked(String message) {
        try {
            // The IOException is thrown and caught here only to go through sneakyThrow, so callers
            // get a checked exception with no throws clause.
            throw new IOException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIllegalArgumentPair(String message, Object value, Object name) {
        throw new IllegalArgumentException(message + value + name);
    }

    public static void throwIllegalArgumentQuad(String message, Object pos, Object file, Object mode, Object name) {
        throw new IllegalArgumentException(message + pos + file + mode + name);
    }

    public static void throwRuntime(Throwable th) {
        // The cause is kept, and the message of the RuntimeException is th's toString.
        throw new RuntimeException(th);
    }

    public static void throwIllegalState(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void throwInvalidCipherText(String message) throws InvalidCipherTextException {
        throw new InvalidCipherTextException(message);
    }

    public static void throwIoTransfer(String message, Object value, Object name) throws IOException {
        // Only the value and name are joined by " to "; message must carry its own trailing space.
        throw new IOException(message + value + " to " + name);
    }

    public static void throwReflectionError(Object value, String message) {
        throw new KotlinReflectionInternalError(message + value);
    }

    public static void throwArithmetic(String message) {
        throw new ArithmeticException(message);
    }

    public static void throwAssertion(String message, Object pos, Object elements) {
        // AssertionError is an Error, so catch blocks for Exception do not stop it.
        throw new AssertionError(message + pos + elements);
    }

    public static void throwReflectionInternal(Object value, String message) {
        // Builds the same exception in the same way as throwReflectionError.
        throw new KotlinReflectionInternalError(message + value);
    }

    public static void throwInvalidKeySpec(Object value, String message) throws InvalidKeySpecException {
        // A period follows value: message "bad key " and value 3 give "bad key 3.".
        throw new InvalidKeySpecException(message + value + ".");
    }

    /**
     * The incoming B1 must be a CoreKMLDataset, or the cast fails; the result is whatever
     * KmlDataset.b returns for it.
     */
    @Override
    public Object a(B1 instance) {
        return KmlDataset.b((CoreKMLDataset) instance);
    }

    /**
     * Each consumed object must be an ExecutorService; shutdown lets queued tasks finish but
     * accepts no new ones.
     */
    @Override
    public void accept(Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    @Override
    public boolean test(Object obj) {
        // Kinds 14 and 15 each have their own check, and every other kind falls to the default;
        // obj must be a MediaCodecInfo in all cases.
        switch (this.kind) {
            case 14:
                return JitsiPlatformVideoDecoderFactory.a((MediaCodecInfo) obj);
            case 15:
                return JitsiVideoDecoderFactory.b((MediaCodecInfo) obj);
            default:
                return JitsiVideoDecoderFactory.a((MediaCodecInfo) obj);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original Throwable is rethrown
        // unchanged while the compiler treats T as unchecked at the call site.
        throw (T) thrown;
    }
}
