/*
 * Gathers several small behaviours behind one class tagged with an int type: a converter for class
 * break objects, no-op cancel and perform callbacks, and a registrar processor. It also holds
 * static helpers that each build a message and throw. None of the helpers returns normally, so a
 * call to one ends the caller's path.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import com.esri.arcgisruntime.internal.jni.B1;
import com.esri.arcgisruntime.internal.jni.CoreClassBreak;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class DispatchAdapter implements ResultTransformer, Cancellable, Action,
        com.esri.arcgisruntime.internal.concurrent.j.a, ComponentRegistrarProcessor {
    public final int type;

    public DispatchAdapter(int type) {
        this.type = type;
    }

    @Override
    public Object a(B1 it) {
        return ClassBreaksRenderer.ClassBreak.b((CoreClassBreak) it);
    }

    // Helpers that build a message and throw
    /**
     * For example, ("X", "Unknown group type: ") gives "Unknown group type: X".
     */
    public static void throwIllegalArgument(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    /**
     * For example, (5, "count=") throws an IllegalStateException with the message "count=5".
     */
    public static void throwWithNumber(int value, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString().toString());
    }

    /**
     * The message holds a literal backslash followed by n, not a newline. Limit 10 and content
     * "abc" give \n not found: limit=10 content=abc, followed by an ellipsis character.
     */
    public static void throwNewlineNotFound(long limit, Object content) throws EOFException {
        String message = "\\n not found: limit=" + limit + " content=" + content + "\u2026";
        throw new EOFException(message);
    }

    /**
     * Null arguments print as "null", so ("a", 1) gives "a1".
     */
    public static void throwConcatenated(Object first, Object second) {
        String message = "" + first + second;
        throw new IllegalArgumentException(message);
    }

    public static void throwInvalidValue(Object value, String message) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalArgumentException(text);
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /**
     * The int suffix is appended as a character, so 41 adds ')'. Prefix "x" with parts 1, 2, 3 and
     * 41 gives "x123)".
     */
    public static void throwJoined(String prefix, Object first, Object second, Object third, int suffix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third)
                .append((char) suffix).toString());
    }

    /**
     * Appends to the caller's own builder, so that builder is changed before the throw.
     */
    public static void throwBuilt(StringBuilder builder, Object value) {
        builder.append(value);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Throws AssertionError, which is an Error, so catch blocks for Exception do not catch it.
     */
    public static void throwAssertion(Object value, String message) {
        String text = new StringBuilder(message).append(value).toString();
        throw new AssertionError(text);
    }

    public static void throwInvalidArgument(Object value, String message) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalArgumentException(text.toString());
    }

    @Override
    public void cancel() {
    }

    @Override
    public void perform() {
    }

    /**
     * Returns the registrar's own component list without filtering it.
     */
    @Override
    public List processRegistrar(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }
}
