/*
 * A guarded task that, when run, asks React Native's UI manager to update the inset padding of one
 * view. It uses the view's id and the insets captured at construction.
 */
package unnamed;

import com.facebook.react.bridge.GuardedRunnable;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.ThemedReactContext;

public final class UpdateInsetsRunnable extends GuardedRunnable {
   public final InsetsAwareView view;
   public final ViewInsets insets;

   public UpdateInsetsRunnable(InsetsAwareView view, ViewInsets insets, ThemedReactContext state) {
      super(state);
      this.view = view;
      this.insets = insets;
   }

   @Override
   public final void runGuarded() {
      InsetsAwareView targetView = this.view;
      UIManagerModule uiManager = targetView.getReactContext().a.getNativeModule(UIManagerModule.class);
      // If the module is absent, the task does nothing.
      if (uiManager != null) {
         int viewId = targetView.getId();
         ViewInsets viewInsets = this.insets;
         // The inset fields go in the order b, a, d, c; keep this order if ViewInsets changes.
         uiManager.updateInsetsPadding(viewId, viewInsets.b, viewInsets.a, viewInsets.d, viewInsets.c);
      }

   }
}
