/*
 * Forwards each delivered value to the launcher held in an atomic reference, which must be set
 * before deliver is called.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDelegateCallback extends ActivityResultLauncher {
    public AtomicReference lifecycleContainer;

    @Override
    public final void deliver(Object obj) {
        ActivityResultLauncher activityResultLauncher = (ActivityResultLauncher) this.lifecycleContainer.get();
        if (activityResultLauncher != null) {
            activityResultLauncher.deliver(obj);
        } else {
            // With no launcher in the reference, the value is dropped and fail is called with this
            // message.
            IllegalStateHelper.fail("Operation cannot be started before fragment is in created state");
        }
    }
}
