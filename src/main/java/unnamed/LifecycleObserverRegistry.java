/*
 * Abstract base declaring observer add/remove and a current lifecycle state. Its constructor
 * prepares a PooledHolder around an AtomicReference that starts null.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicReference;

public abstract class LifecycleObserverRegistry {

  public final PooledHolder observerSlot;

  public LifecycleObserverRegistry() {
    PooledHolder observerSlot = new PooledHolder();
    AtomicReference<Object> wrapped = new AtomicReference<Object>(null);
    observerSlot.wrapped = wrapped;
    // The fence keeps the wrapped store ahead of publishing the holder into the final field.
    VarHandle.storeStoreFence();
    this.observerSlot = observerSlot;
  }

  public abstract void addObserver(StateObserver observer);

  public abstract void removeObserver(StateObserver observer);

  public abstract Lifecycle.State getCurrentState();
}
