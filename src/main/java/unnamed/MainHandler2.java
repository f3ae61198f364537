/*
 * Handler subclass that either binds to a given looper or uses the no-argument Handler
 * constructor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler2 extends Handler {
    public MainHandler2(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }

    public MainHandler2() {
        Looper.getMainLooper();
    }
}
