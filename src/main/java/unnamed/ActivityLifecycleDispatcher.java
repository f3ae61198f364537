/*
 * Pushes lifecycle events into an activity's LifecycleRegistry, and installs a tagged reporting
 * fragment together with activity lifecycle callbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Lifecycle;

public final class ActivityLifecycleDispatcher {
   public static void dispatchLifecycleEvent(Activity activity, Lifecycle.Event event) {
      // Fails fast with a NullPointerException on a null event, even when the activity would be
      // ignored anyway.
      event.getClass();
      if(activity instanceof LifecycleOwner) {
         LifecycleObserverRegistry lifecycle = ((LifecycleOwner)activity).getLifecycle();
         // Nothing happens if the activity is not a LifecycleOwner or if its lifecycle is some
         // other implementation.
         if(lifecycle instanceof LifecycleRegistry) {
            ((LifecycleRegistry)lifecycle).handleLifecycleEvent(event);
         }
      }

   }

   public static void registerReportFragment(Activity activity) {
      LifecycleFragment.LifecycleCallbacks.Companion.getClass();
      // Each call registers a new callbacks object.
      activity.registerActivityLifecycleCallbacks(new LifecycleFragment.LifecycleCallbacks());
      FragmentManager fragmentManager = activity.getFragmentManager();
      // The fixed tag lets a later call find the fragment that is already there and skip adding a
      // second one.
      if(fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
         fragmentManager.beginTransaction()
               .add(new LifecycleFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
         // The commit runs now instead of later, so the tag lookup above already sees the fragment
         // on the next call.
         fragmentManager.executePendingTransactions();
      }

   }
}
