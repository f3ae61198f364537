/*
 * Insets listener that adds the left, top and right insets to fixed base paddings, keeps the
 * bottom padding, and can grow the view's height.
 */
package unnamed;

import android.view.View;

public final class ViewPaddingApplier implements WindowInsetsListener {
    public int minHeight;
    public int paddingEnd;
    public int paddingStart;
    public int paddingTop;
    public View view;

    @Override
    public final WindowInsetsSnapshot onApplyWindowInsets(View view, WindowInsetsSnapshot insets) {
        View providerView = this.view;
        ViewInsets insetTypes = insets.impl.getInsets(519);
        int i = this.minHeight;
        // A negative minHeight leaves the height alone. Example: 56 with a top inset of 24 sets
        // the height to 80.
        if (i >= 0) {
            providerView.getLayoutParams().height = i + insetTypes.top;
            providerView.setLayoutParams(providerView.getLayoutParams());
        }
        providerView.setPadding(this.paddingStart + insetTypes.left, this.paddingTop + insetTypes.top, this.paddingEnd + insetTypes.right, providerView.getPaddingBottom());
        return insets;
    }
}
