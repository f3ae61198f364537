package unnamed;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Watches the activity a chat row lives in (ChatItem): the row posts a delayed refresh (runnable on
 * handler) once its last message turns a minute old; when the activity is destroyed the pending
 * refresh is dropped, so it does not run against a dead screen, and the observer removes itself.
 */
public final class LifecycleObserverHandler implements LifecycleEventObserver {
    public Handler handler;
    public Runnable runnable;

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.handler.removeCallbacks(this.runnable);
            source.getLifecycle().removeObserver(this);
        }
    }
}
