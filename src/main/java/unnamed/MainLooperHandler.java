/*
 * Handler subclass whose constructors forward to Handler's own; each instance also stores the main
 * Looper in a private field when it is built.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainLooperHandler extends Handler {

    private final Looper mainLooper = Looper.getMainLooper();

    public MainLooperHandler(Looper looper) {
        super(looper);
    }

    public MainLooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }

    /**
     * Uses Handler's no-argument constructor, which binds to the calling thread's Looper and fails
     * if that thread has none.
     */
    public MainLooperHandler() {
    }
}
