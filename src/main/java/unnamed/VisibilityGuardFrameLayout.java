package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class VisibilityGuardFrameLayout extends FrameLayout {

    public VisibilityGuardFrameLayout(Context context) {
        super(context);
    }

    @Override
    public final void clearFocus() {
        // Focus is kept while INVISIBLE (4); VISIBLE and GONE still clear it.
        if (getVisibility() != 4) {
            super.clearFocus();
        }
    }
}
