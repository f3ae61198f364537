/*
 * Task that clears a pending flag, then passes its stored keep-alive and notify-only settings to
 * CueStateHolder.updateWakeLock for the owner's target. All fields must be set before it runs.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DeferredFlagRunnable implements Runnable {
    public OwnerRef owner;
    public AtomicBoolean pending;
    public boolean keepAlive;
    public boolean notifyOnly;

    public final void run() {
        OwnerRef owner = this.owner;
        AtomicBoolean pending = this.pending;
        boolean keepAlive = this.keepAlive;
        boolean notifyOnly = this.notifyOnly;
        pending.set(false);
        CueStateHolder.updateWakeLock((CueStateHolder)owner.target, keepAlive, notifyOnly);
    }
}
