/*
 * Platform insets listener that wraps incoming WindowInsets as InsetsCompat, hands them to a
 * WindowInsetsListener and unwraps that listener's result.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Adapts a [WindowInsetsListener] to the platform [View.OnApplyWindowInsetsListener]
 * interface, wrapping the platform insets in compat insets.
 */
public final class WindowInsetsDelegate implements View.OnApplyWindowInsetsListener {
    public final View view;

    public final WindowInsetsListener listener;

    public WindowInsetsDelegate(View view, WindowInsetsListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // The view passed in by the platform, not the stored view field, is used for both the wrap
        // and the listener call.
        InsetsCompat insets = InsetsCompat.of(view, windowInsets);
        InsetsCompat processed = this.listener.onApplyWindowInsets(view, insets);
        return processed.toWindowInsets();
    }
}
