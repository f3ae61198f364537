/*
 * Runnable that applies a status bar style to an activity, on a path picked by the mode fixed at
 * construction. A non-zero mode passes activity and style to StatusBarModule.b. Mode 0 wraps the
 * activity's window and decor view in an insets controller and sets or clears one appearance value
 * and a system UI flag, depending on the style.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import com.facebook.react.modules.statusbar.StatusBarModule;

public final class StatusBarStyleTask implements Runnable {
	public Activity activity;
	public String style;
	public final int mode;

  public StatusBarStyleTask(int mode) {
    this.mode = mode;
  }

	@Override
	public final void run() {
    switch (mode) {
      default:
        StatusBarModule.b(activity, style);
        return;
      case 0:
        {
        Activity currentActivity = activity;
        String currentStyle = style;
        View decorView = currentActivity.getWindow().getDecorView();
        // getClass() throws NullPointerException for a null decor view.
        decorView.getClass();
        Window window = currentActivity.getWindow();
        DecorViewHost decorViewHost = new DecorViewHost(decorView);

        InsetsControllerBase controllerBase;
        // API level 35 and up uses the InsetsController subclass; lower levels use the base class.
        if (Build.VERSION.SDK_INT >= 35) {
          controllerBase = new InsetsController(window, decorViewHost);
        } else {
          controllerBase = new InsetsControllerBase(window, decorViewHost);
        }

        // Only the exact string dark takes the first branch; any other value clears the settings,
        // and a null style throws.
        boolean equals = currentStyle.equals("dark");
        WindowInsetsController insetsController = (WindowInsetsController) controllerBase.controller;
        Window controllerWindow = (Window) controllerBase.window;
        if (equals) {
          if (controllerWindow != null) {
            controllerBase.addSystemUiFlag(8192);
          }
          // setSystemBarsAppearance(appearance, mask) changes only the masked bits, so (8, 8) sets
          // value 8 and (0, 8) clears it.
          insetsController.setSystemBarsAppearance(8, 8);
        } else {
          if (controllerWindow != null) {
            controllerBase.removeSystemUiFlag(8192);
          }
          insetsController.setSystemBarsAppearance(0, 8);
        }
        return;
        }
    }
	}
}
