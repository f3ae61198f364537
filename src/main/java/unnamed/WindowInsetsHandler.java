/*
 * Process-wide hub that installs itself as the window insets listener on one view at a time. It
 * first lets the view apply the insets, then fans them out to the registered listeners. All its
 * state is static, and onHostDestroy detaches it from the view.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.LifecycleEventListener;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.LinkedHashSet;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsHandler implements WindowInsetsListener, LifecycleEventListener {
    public static final WindowInsetsHandler instance;
    public static final HashSet<WindowInsetsListener> listeners;
    public static boolean attached = false;
   public static boolean registered;
    public static final boolean insetsEnabled;
    /**
     * The reference is weak, so the handler does not keep a view alive. Once the view is
     * collected, attach can install on a new one.
     */
    public static WeakReference<View> attachedView;

   static {
      instance = new WindowInsetsHandler();
      listeners = new LinkedHashSet();
      attachedView = new WeakReference((Object)null);
      insetsEnabled = true;
   }

   public final void attach(View view) {
      // Returns early only while attached to a view that is still reachable.
      if (attached && attachedView.get() != null) {
         return;
      }
      ViewInsetsApi.setOnApplyWindowInsetsListener(view, (WindowInsetsListener)this);
      attachedView = new WeakReference(view);
      attached = true;
   }

   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      var updatedInsets = insets;
      // insetsEnabled is final and set to true in the static block, so this dispatch always runs.
      if (insetsEnabled) {
         var updatedInsets2 = ViewCompatHelper.dispatchApplyWindowInsets(view, insets);
         updatedInsets = updatedInsets2;
      }

      var iterator = listeners.iterator();
      while (iterator.hasNext()) {
         var listener = iterator.next();
         // Each listener receives the incoming insets, not the previous result. With any listeners
         // present, the value returned is the last one's in registration order.
         updatedInsets = ((WindowInsetsListener)listener).onApplyWindowInsets(view, insets);
      }

      // With no listeners, this is the dispatch result.
      return updatedInsets;
   }

   @Override
   public void onHostResume() {

   }

   @Override
   public void onHostPause() {

   }

   @Override
   public void onHostDestroy() {
        View view = (View)attachedView.get();
        if (attached && view != null) {
            ViewInsetsApi.setOnApplyWindowInsetsListener(view, (WindowInsetsListener) null);
            attached = false;
            attachedView.clear();
        }

      // This is cleared even when there was no live view to detach.
      registered = false;
   }
}
