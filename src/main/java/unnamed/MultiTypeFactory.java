/*
 * Collects static helpers, each of which builds an exception message and throws, so none returns
 * normally despite its void return type.
 */
package unnamed;

import android.content.Context;
import android.media.UnsupportedSchemeException;
import android.os.Looper;
import android.util.SparseArray;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.lang.invoke.VarHandle;
import java.util.UUID;

import org.webrtc.EglThread;
import android.media.MediaDrm;

public final class MultiTypeFactory {
    public static void throwIllegalStateWithCode(int code, String prefix) {
        // The message is the prefix followed by the decimal code: prefix "size " with code 5 gives
        // "size 5".
        String result = new StringBuilder(prefix).append(code).toString().toString();
        throw new IllegalStateException(result);
    }

    public static void throwIllegalArgumentPair(Object a, Object b) {
        // The empty-string start forces string concatenation, so null arguments appear as the text
        // null, with no separator between a and b.
        String msg = "" + a + b;
        throw new IllegalArgumentException(msg.toString());
    }

    public static void throwIndexOutOfBounds(String msg) {
        IndexOutOfBoundsException e = new IndexOutOfBoundsException(msg);
        throw e;
    }

    public static void throwIllegalArgumentWithFields(String prefix, Object a, Object b, Object c, Object d) {
        // Parts are appended with no separators, so the prefix and arguments must carry their own
        // spacing; null arguments append as null.
        throw new IllegalArgumentException(new StringBuilder(prefix).append(a).append(b).append(c).append(d).toString());
    }

    public static void throwIllegalArgumentWithValues(String prefix, Object a, Object b, Object c, Object d, Object e) {
        // Follows the same joining rule as throwIllegalArgumentWithFields, with a fifth value.
        String msg = new StringBuilder(prefix).append(a).append(b).append(c).append(d).append(e).toString();
        throw new IllegalArgumentException(msg);
    }

    public static void throwIllegalStateWithCause(String msg, Throwable cause) {
        // Keeps the given throwable as the cause so its stack trace stays attached.
        throw new IllegalStateException(msg, cause);
    }

    public static void throwRuntime(String msg) {
        throw new RuntimeException(msg);
    }
}
