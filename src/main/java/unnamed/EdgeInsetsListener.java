package unnamed;

import android.view.View;

public final class EdgeInsetsListener implements WindowInsetsListener {

    // Keeps the left, right and bottom system bar insets and drops the top one.
    @Override
    public final InsetsCompat onApplyWindowInsets(final View rootView, final InsetsCompat insets) {
        // Type 7 (system bars) is read ignoring visibility, so the insets are kept even while those bars are
        // hidden.
        final ViewInsets insetsIgnoringVisibility = Windows.toInsets(rootView, insets).impl.getInsetsIgnoringVisibility(7);
        final InsetsCompatHelper builder = new InsetsCompatHelper();
        builder.setInsetsForType(7, ViewInsets.of(
            insetsIgnoringVisibility.left,
            0,
            insetsIgnoringVisibility.right,
            insetsIgnoringVisibility.bottom));
        final InsetsCompat windowInsetsCompat2 = builder.build();
        return windowInsetsCompat2;
    }
}
