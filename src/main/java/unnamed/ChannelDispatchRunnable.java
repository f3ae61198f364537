/*
 * Runnable that hands a stored request code, arguments and key to the registry dispatcher's
 * component, picking the call by a variant fixed at construction.
 */
package unnamed;

import android.util.Pair;

public final class ChannelDispatchRunnable implements Runnable {
    public ActivityResultRegistry registry;
    public Pair pendingResult;
    public DispatchKey requestKey;
    public final int variant;

    /**
     * registry, pendingResult and requestKey must be set before run; pendingResult.first must be
     * an Integer and second a ComponentArgs.
     */
    public ChannelDispatchRunnable(int i) {
        this.variant = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Variant 0 unboxes the code for dispatchResult; any other variant passes the Integer to
        // dispatchBoxed.
        switch (this.variant) {
            case 0:
                ((ComponentBuilder) this.registry.dispatcher.component).dispatchResult(((Integer) this.pendingResult.first).intValue(), (ComponentArgs) this.pendingResult.second, this.requestKey);
                return;
            default:
                ((ComponentBuilder) this.registry.dispatcher.component).dispatchBoxed((Integer) this.pendingResult.first, (ComponentArgs) this.pendingResult.second, this.requestKey);
                return;
        }
    }
}
