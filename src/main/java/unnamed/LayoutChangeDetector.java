package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * Tells the chat screen's global-layout listener when the soft keyboard appeared or went away: the
 * keyboard counts as visible while the window's visible frame is short of the root view's height by
 * more than 15 % (the part the keyboard covers).
 */
public final class LayoutChangeDetector {
    public boolean keyboardVisible;

    /** True when the keyboard's visibility differs from the last check; keyboardVisible is updated. */
    public final boolean hasLayoutChanged(View root) {
        Rect visibleFrame = new Rect();
        root.getWindowVisibleDisplayFrame(visibleFrame);
        int screenHeight = root.getRootView().getHeight();
        int coveredHeight = screenHeight - visibleFrame.bottom;
        boolean visible = coveredHeight > screenHeight * 0.15;
        if (visible != keyboardVisible) {
            keyboardVisible = visible;
            return true;
        }
        return false;
    }
}
