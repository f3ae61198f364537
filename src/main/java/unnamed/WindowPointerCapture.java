/*
 * Forwards a pointer-capture change to the given window callback; a null callback throws
 * NullPointerException.
 */
package unnamed;

import android.view.Window;

public abstract class WindowPointerCapture {
    public static void setPointerCapture(Window.Callback callback, boolean hasCapture) {
        callback.onPointerCaptureChanged(hasCapture);
    }
}
