/*
 * Stores incoming window insets on an InsetsAwareView and records whether a top system inset
 * exists. Drawing is enabled only when there is a top inset or a background; the listener then
 * requests layout and consumes the system insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsTopListener implements View.OnApplyWindowInsetsListener {

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        InsetsAwareView frameLayout = (InsetsAwareView) view;
        boolean topInset = windowInsets.getSystemWindowInsetTop() > 0;
        frameLayout.insets = windowInsets;
        frameLayout.hasTopInset = topInset;
        frameLayout.setWillNotDraw(!topInset && frameLayout.getBackground() == null);
        frameLayout.requestLayout();
        return windowInsets.consumeSystemWindowInsets();
    }
}
