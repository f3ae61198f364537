/*
 * Wraps a native popup element that carries a popup expression. The constructor creates the native
 * object from a CorePopupExpression, a(...) replaces the expression, and d() reads it back as the
 * CorePopupExpression built by CorePopupExpression.a. Both accessors get the handle through
 * this.b(), while the constructor writes a_3 directly.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreExpressionPopupElement extends CorePopupElement {
    private static native long nativeCreateWithPopupExpression(long expression);

    private static native long nativeGetPopupExpression(long handle);

    private static native void nativeSetPopupExpression(long handle, long expression);

    public void a(CorePopupExpression expression) {
        // A null expression is sent as 0.
        nativeSetPopupExpression(this.b(), expression != null ? expression.c() : 0L);
    }

    public CoreExpressionPopupElement(CorePopupExpression expression) {
        this.a_3 = nativeCreateWithPopupExpression(expression != null ? expression.c() : 0L);
    }

    private CoreExpressionPopupElement() {
    }

    public CorePopupExpression d() {
        return CorePopupExpression.a(nativeGetPopupExpression(this.b()));
    }

    // Wraps an existing native handle; a zero handle yields null.
    public static CoreExpressionPopupElement b(long handle) {
        if (handle != 0L) {
            CoreExpressionPopupElement element = new CoreExpressionPopupElement();
            if (element.a_3 != 0L) {
                // A handle already present is destroyed before being replaced, so only the given
                // handle is owned.
                CorePopupElement.nativeDestroy(element.a_3);
            }

            element.a_3 = handle;
            return element;
        } else {
            return null;
        }
    }
}
