/*
 * Sets up edge-to-edge system bar styling for an activity. Two BarStyle values come from
 * androidx.activity.d.a, one with 0 and 0 and one with the two scrim colors. Each style's
 * detectDarkMode function is applied to the decor view's resources, and EdgeToEdgeApplier receives
 * both styles, the window, the view and both answers, then adjusts the window's display cutout
 * mode.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import kotlin.jvm.functions.Function1;

public abstract class EdgeToEdgeStyle {
    /**
     * White at alpha 230 of 255, and gray (27, 27, 27) at alpha 128, about half opaque.
     */
    public static final int lightScrim = Color.argb(230, 255, 255, 255);
    public static final int darkScrim = Color.argb(128, 27, 27, 27);

    public static void applySystemBarStyle(androidx.activity.a activity) {
        androidx.activity.d styleFactory = BarStyle.Companion;

        BarStyle systemBarStyle = androidx.activity.d.a(styleFactory, 0, 0);
        BarStyle navigationBarStyle = androidx.activity.d.a(styleFactory, EdgeToEdgeStyle.lightScrim, darkScrim);
        View view = activity.getWindow().getDecorView();
        Function1 uiMode = systemBarStyle.detectDarkMode;
        Resources resources = view.getResources();
        // Holds the system bar style's detectDarkMode answer, whatever the variable name says.
        boolean systemBarsBehindApi23 = (Boolean) uiMode.invoke(resources);
        Function1 uiMode2 = navigationBarStyle.detectDarkMode;
        Resources resources2 = view.getResources();
        boolean navigationBarContrastEnforced = (Boolean) uiMode2.invoke(resources2);

        EdgeToEdgeApplier impl30 = new EdgeToEdgeApplier();
        Window window = activity.getWindow();
        impl30.setUp(systemBarStyle, navigationBarStyle, window, view, systemBarsBehindApi23, navigationBarContrastEnforced);
        Window window1 = activity.getWindow();
        impl30.adjustLayoutInDisplayCutoutMode(window1);
    }

}
