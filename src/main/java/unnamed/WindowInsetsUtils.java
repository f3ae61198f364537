/*
 * Helpers for a view's root window insets and its scroll indicators.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

public abstract class WindowInsetsUtils {
   public static WindowInsetsCompat getRootWindowInsetsCompat(View view) {
      WindowInsets rootWindowInsets = view.getRootWindowInsets();
      // getRootWindowInsets returns null while the view is not attached to a window, and callers
      // then get null as well.
      if(rootWindowInsets == null) {
         return null;
      } else {
         WindowInsetsCompat insets = WindowInsetsCompat.g(null, rootWindowInsets);
         InsetsController controller = insets.mImpl;
         // The wrapped insets and the view's root view are both handed to mImpl before the result
         // is returned.
         controller.attachWindowInsets(insets);
         controller.attachRootView(view.getRootView());
         return insets;
      }
   }

   public static void setScrollIndicators(View view, int indicators, int mask) {
      // Only the indicator bits set in mask change; all other indicators keep their current state.
      view.setScrollIndicators(indicators, mask);
   }
}
