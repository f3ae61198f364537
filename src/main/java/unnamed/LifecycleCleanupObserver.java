/*
 * Ties a coroutine job to a lifecycle. start adds this object to observerRegistry and stop removes
 * it. While the object is registered, a destroy event cancels subscription.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCleanupObserver implements StartableCallback {
	public LifecycleObserverRegistry observerRegistry;
	public CoroutineJob subscription;

	@Override
	public final void onDestroy(LifecycleOwner owner) {
		// Cancels with a null cause. subscription must be set before a destroy event arrives.
		subscription.cancel(null);
	}

	@Override
	public final void stop() {
		observerRegistry.removeObserver(this);
	}

	@Override
	public final void start() {
		observerRegistry.addObserver(this);
	}
}
