/*
 * Handler subclass bound to the given looper or, with no argument, to the calling thread's looper
 * as Handler's default constructor does.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {

    public MainHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }

    public MainHandler() {
        Looper.getMainLooper();
    }
}
