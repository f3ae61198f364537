/*
 * Makes a window draw behind its system bars, colors the status and navigation bars from two
 * SystemBarColors pairs, and sets an appearance bit for each bar. Each bar is handled twice:
 * through InsetsControllerBase methods when it holds a window, and through the
 * WindowInsetsController taken from that same object.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public abstract class SystemBarStyler {
    public void applyBarStyles(SystemBarColors primaryColors, SystemBarColors secondaryColors, Window window, View rootView, boolean isLightTheme, boolean isDarkThemeStyle) {
        // getClass throws NullPointerException for a null argument before the window is touched.
        primaryColors.getClass();
        secondaryColors.getClass();
        window.getClass();
        rootView.getClass();
        WindowInsetsHelper.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(isLightTheme ? primaryColors.lightColor : primaryColors.darkColor);
        window.setNavigationBarColor(isDarkThemeStyle ? secondaryColors.lightColor : secondaryColors.darkColor);
        InsetsViewWrapper insetsViewWrapper = new InsetsViewWrapper(rootView);
        // API level 35 and above gets ApiInsetsController; lower levels use InsetsControllerBase
        // itself.
        InsetsControllerBase insetsControllerBase = Build.VERSION.SDK_INT >= 35 ? (InsetsControllerBase) new ApiInsetsController(window, insetsViewWrapper) : (InsetsControllerBase) new InsetsControllerBase(window, insetsViewWrapper);
        Object insetsController = ((Window) insetsControllerBase.window);
        WindowInsetsController windowInsetsController = (WindowInsetsController) insetsControllerBase.insetsController;
        // setSystemBarsAppearance(value, mask) changes only the masked bit: isLightTheme false
        // sets bit 8 and true clears it, matching what happens to 8192 on the base controller.
        if (!isLightTheme) {
            if (insetsController != null) {
                insetsControllerBase.setAppearanceFlags(8192);
            }
            windowInsetsController.setSystemBarsAppearance(8, 8);
        } else {
            if (insetsController != null) {
                insetsControllerBase.clearAppearanceFlags(8192);
            }
            windowInsetsController.setSystemBarsAppearance(0, 8);
        }
        // isDarkThemeStyle false sets bit 16 on both paths; true clears it.
        if (!isDarkThemeStyle) {
            if (insetsController != null) {
                insetsControllerBase.setAppearanceFlags(16);
            }
            windowInsetsController.setSystemBarsAppearance(16, 16);
        } else {
            if (insetsController != null) {
                insetsControllerBase.clearAppearanceFlags(16);
            }
            windowInsetsController.setSystemBarsAppearance(0, 16);
        }
    }
}
