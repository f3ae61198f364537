/*
 * Bridges platform back-animation callbacks to a BackEventHandler, wrapping each BackEvent in a
 * new BackEventData. Start, progress and cancel are forwarded only while the shared
 * BackCallbackState has an owner.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class BackCallbackAdapter implements OnBackAnimationCallback {
    public BackCallbackState state;
    public BackEventHandler callback;

    @Override
    public final void onBackCancelled() {
        if (this.state.owner != null) {
            this.callback.onCancelled();
        }
    }

    /**
     * Unlike the other three, this has no owner check, so invoke reaches the callback even with no
     * owner.
     */
    @Override
    public final void onBackInvoked() {
        this.callback.onInvoked();
    }

    @Override
    public final void onBackProgressed(BackEvent backEvent) {
        if (this.state.owner != null) {
            this.callback.onProgressed(new BackEventData(backEvent));
        }
    }

    @Override
    public final void onBackStarted(BackEvent backEvent) {
        if (this.state.owner != null) {
            this.callback.onStarted(new BackEventData(backEvent));
        }
    }
}
