/*
 * Static helpers used across the program. They cover small arithmetic formulas, StringBuilder
 * concatenation that returns the full built string, creation of a remembered Compose snackbar
 * state, and factories for API exceptions, protobuf field descriptors and ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;

import androidx.camera.video.internal.audio.AudioStream;

import com.dracoon.sdk.Log;
import com.dracoon.sdk.error.DracoonApiCode;
import com.dracoon.sdk.error.DracoonApiException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.melronix.messenger.uicomponents.AvatarView;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.KotlinNothingValueException;

import org.spongycastle.crypto.CipherParameters;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.SnackbarHostState;

public abstract class CommonUtils {

    /** Centre of the span [start, end) as the outlined (end - start) / divisor + start; divisor 2 gives the midpoint. */
    public static int centerOffset(int end, int start, int divisor, int offset) {
        // Integer division truncates before the offset is added: (10, 4, 2, 4) gives 6 / 2 + 4 =
        // 7, and (7, 4, 2, 4) gives 3 / 2 + 4 = 5. A divisor of 0 throws ArithmeticException.
        return (end - start) / divisor + offset;
    }

    public static void appendAll(final StringBuilder sb, final String s, final String s2, final String s3) {
        sb.append(s);
        sb.append(s2);
        sb.append(s3);
    }

    public static float divideAndOffset(final float n, final float n2, final float n3, final float n4) {
        // Float division keeps the fraction: (10, 4, 4, 1) gives 6 / 4 + 1 = 2.5. A zero n3 yields
        // infinity or NaN instead of throwing.
        return (n - n2) / n3 + n4;
    }

    public static int sum(final int n, final int n2, final int n3, final int n4) {
        // Overflow wraps silently in int arithmetic.
        return n + n2 + n3 + n4;
    }


    public static float multiplyAndOffset(final float n, final float n2, final float n3, final float n4) {
        // Example: (5, 2, 1.5, 1) gives 3 × 1.5 + 1 = 5.5.
        return (n - n2) * n3 + n4;
    }

    public static int divideAndOffsetInt(final int n, final int n2, final int n3, final int n4) {
        // Truncates toward zero, so (7, 0, 2, 1) gives 3 + 1 = 4 and (-7, 0, 2, 1) gives -3 + 1 =
        // -2. A zero n3 throws ArithmeticException.
        return (n - n2) / n3 + n4;
    }


    public static SnackbarHostState createAndRemember(final Composer composer) {
        // Makes a new state on every call and stores it in the composer's current remembered slot;
        // the same instance is returned.
        final SnackbarHostState u = new SnackbarHostState();
        composer.updateRememberedValue(u);
        return u;
    }

    public static DracoonApiException logAndCreateApiException(final Log log, final String s, final String s2, final DracoonApiCode dracoonApiCode) {
        // Logs s and s2 through log.d, then returns the exception without throwing it, so the
        // caller must throw it.
        log.d(s, s2);
        return new DracoonApiException(dracoonApiCode);
    }

    public static FieldDescriptor protobufFieldDescriptor(final int tag, final FieldDescriptor.Builder builder) {
        // Builds an AtProtobuf property holding the given tag, attaches it to the builder, and
        // completes the descriptor.
        return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build();
    }

    public static ClassCastException newClassCastException(final Object value) {
        // Dereferences value, so a null value throws NullPointerException. The returned exception
        // has no message.
        value.getClass();
        return new ClassCastException();
    }

    public static String appendIntAndString(final int value, final String suffix, final StringBuilder sb) {
        // Returns the builder's whole content, not only the two parts appended here.
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String prefixException(final IOException t, final String s) {
        // Puts the prefix first and then the exception's toString, for example "read failed: "
        // followed by the exception text.
        return new StringBuilder(s).append(t).toString();
    }

    public static String appendException(final Exception e, final StringBuilder sb) {
        sb.append(e.toString());
        return sb.toString();
    }

    public static String prefixBuilder(final String s, final StringBuilder sb) {
        // The cast selects append(Object), which appends the builder's current text after the
        // prefix.
        return new StringBuilder(s).append((Object)sb).toString();
    }

    public static String appendListAndString(final String s, final StringBuilder sb, final List list) {
        // The list is appended through its toString before the suffix, and the whole builder
        // content is returned.
        sb.append(list);
        sb.append(s);
        return sb.toString();
    }

    public static String appendObjectAndString(final StringBuilder sb, final Object value, final String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendBooleanAndString(final StringBuilder sb, final String suffix, final boolean value) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendParametersClassName(final CipherParameters cipherParameters, final String s) {
        // Uses the runtime class name of the parameters object, so a null cipherParameters throws
        // NullPointerException.
        return s.concat(cipherParameters.getClass().getName());
    }



    public static StringBuilder builderOf(final String s, final String s2, final String s3) {
        return new StringBuilder(s).append(s2).append(s3);
    }



    public static void appendIntPairs(final int first, final int second, final String separator, final String suffix, final StringBuilder sb) {
        // Writes first, separator, second and suffix in that order: 3, 4, "x", ")" adds "3x4)".
        // The builder is changed in place and nothing is returned.
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
    }

}
