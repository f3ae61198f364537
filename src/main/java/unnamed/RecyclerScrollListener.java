/*
 * Triggers a snap once a scroll settles. Any nonzero scroll sets a flag, and the next change to
 * the idle state (0) clears the flag and calls CenterSnapHelper.snapToTargetView().
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.OnScrollListener;

public final class RecyclerScrollListener extends OnScrollListener {

    public boolean scrolled;
    /**
     * Must be set before scrolling ends, or the snap call throws NullPointerException.
     */
    public CenterSnapHelper listener;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == 0 && this.scrolled) {
            this.scrolled = false;
            this.listener.snapToTargetView();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Zero-delta callbacks are not counted as scrolling, so they never cause a snap.
        if (dx == 0 && dy == 0) {
            return;
        }
        this.scrolled = true;
    }
}
