/*
 * Base for session event callbacks, each receiving a ChangeListener: onClosed, onConfigureFailed,
 * onConfigured and onSessionFinished must be implemented, while the other four default to doing
 * nothing.
 */
package unnamed;

import android.view.Surface;

public abstract class SessionListener {
    public void onActive(ChangeListener listener) {
    }

    public void onCaptureQueueEmpty(ChangeListener listener) {
    }

    public void onReady(ChangeListener listener) {
    }

    public abstract void onClosed(ChangeListener listener);

    public abstract void onConfigureFailed(ChangeListener listener);

    public abstract void onConfigured(ChangeListener listener);

    public abstract void onSessionFinished(ChangeListener listener);

    public void onSurfacePrepared(ChangeListener listener, Surface surface) {
    }
}
