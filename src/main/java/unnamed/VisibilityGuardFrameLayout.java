package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class VisibilityGuardFrameLayout extends FrameLayout {

    public VisibilityGuardFrameLayout(Context context) {
        super(context);
    }

    @Override
    public final void clearFocus() {
        // Focus is kept while INVISIBLE; VISIBLE and GONE still clear it.
        if (getVisibility() != View.INVISIBLE) {
            super.clearFocus();
        }
    }
}
