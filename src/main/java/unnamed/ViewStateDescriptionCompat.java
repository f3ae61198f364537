/*
 * Static wrappers that forward their arguments unchanged to View methods for dispatching window
 * insets and for reading or setting the state description.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewStateDescriptionCompat {
    /**
     * Returns the insets that the view's own dispatch produces.
     */
    public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets windowInsets) {
        return view.dispatchApplyWindowInsets(windowInsets);
    }

    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }

    public static void setStateDescription(View view, CharSequence charSequence) {
        view.setStateDescription(charSequence);
    }
}
