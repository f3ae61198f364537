/*
 * Lifecycle observer callback that receives the owner together with each Lifecycle.Event.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public interface LifecycleEventListener2 extends LifecycleObserver2 {
   void onStateChanged(LifecycleOwner2 owner, Lifecycle.Event event);
}
