/*
 * Callback that receives a view with its insets and returns the insets to apply.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    ViewInsets onApplyWindowInsets(View view, ViewInsets insets);
}
