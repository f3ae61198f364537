package unnamed;

import com.melronix.messenger.Application;

import java.util.ArrayList;

/**
 * Runs on the main thread once the secure storage has loaded (5) or failed to load (4), and tells
 * every listener that waits in Application.initCallbacks. A failure lets a later call start the
 * initialization again.
 */
public final class ErrorTask2 implements Runnable {
    public final int label;

    public ErrorTask2(int label) {
        this.label = label;
    }

    @Override
    public final void run() {
        ArrayList<InitializationListener> listeners;
        synchronized (Application.class) {
            listeners = new ArrayList<>(Application.initCallbacks);
            Application.initCallbacks.clear();
            if (label == 5) {
                Application.initialized = true;
            } else {
                Application.initStarted.set(false);
            }
        }
        for (InitializationListener listener : listeners) {
            if (label == 5) {
                listener.onInitSucceeded();
            } else {
                listener.onInitFailed();
            }
        }
    }
}
