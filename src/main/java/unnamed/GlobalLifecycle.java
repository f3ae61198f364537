/*
 * Lifecycle that always reports RESUMED. addObserver immediately calls onCreate, onStart and
 * onResume on a LifecycleCallbacks observer, passing the shared owner. Any other observer kind is
 * reported as an invalid argument. No observer is stored, so removeObserver has nothing to undo.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class GlobalLifecycle extends LifecycleObserverRegistry {
   public static final GlobalLifecycle INSTANCE = new GlobalLifecycle();
   public static final GlobalObserver OBSERVER = new GlobalObserver();

   @Override
   public final void addObserver(LifecycleListener observer) {
      if (observer instanceof LifecycleCallbacks) {
         LifecycleCallbacks callbacks = (LifecycleCallbacks)observer;
         GlobalObserver owner = GlobalLifecycle.OBSERVER;
         callbacks.onCreate(owner);
         callbacks.onStart(owner);
         callbacks.onResume(owner);
         return;
      }
      ErrorReporter.invalidArgument(observer, " must implement androidx.lifecycle.DefaultLifecycleObserver.");
   }

   @Override
   public final Lifecycle.State getCurrentState() {
      return Lifecycle.State.RESUMED;
   }

   @Override
   public final void removeObserver(LifecycleListener observer) {
   }

   @Override
   public final String toString() {
      return "coil.request.GlobalLifecycle";
   }
}
