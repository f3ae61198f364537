/*
 * Backs the inset controller operations with the platform WindowInsetsController: each call casts
 * the controller field inherited from InsetsControllerBase and forwards system bar behavior reads
 * and writes unchanged.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class ApiInsetsController extends InsetsControllerBase {
   public ApiInsetsController(Window window, KeyboardController keyboardController) {
      super(window, keyboardController);
   }

   @Override
   public final void setSystemBarsBehavior(int value) {
      ((WindowInsetsController)this.controller).setSystemBarsBehavior(value);
   }

   @Override
   public final int getSystemBarsBehavior() {
      return ((WindowInsetsController)this.controller).getSystemBarsBehavior();
   }

   // 8 is the light status bars appearance flag.
   @Override
   public final boolean isLightStatusBars() {
      // The mask keeps any other appearance flags from affecting the result.
      return (((WindowInsetsController)this.controller).getSystemBarsAppearance() & 8) != 0;
   }
}
