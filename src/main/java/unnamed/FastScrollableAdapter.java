/*
 * Base adapter for FastScroller. It labels the scroll bubble with a one-based position and answers
 * selection queries from a set of selected positions. It also resolves a LayoutManagerAccess for
 * the attached RecyclerView lazily, using either the layout manager itself or a wrapper around it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.fastscroller.FastScroller;

import java.util.HashSet;
import java.util.Set;

public abstract class FastScrollableAdapter extends RecyclerAdapterBase implements FastScroller.BubbleTextCreator, FastScroller.OnScrollStateChangeListener, FastScroller.AdapterInterface {
    public AdapterSupport support;
    public Set selectedPositions;
    public HashSet selectedIds;
    public LayoutManagerAccess fastScrollLayoutManager;
    public RecyclerView recyclerView;
    public FastScroller.Delegate scrollerDelegate;

    @Override
    public final void onFastScrollerStateChange(boolean z) {
    }

    @Override
    public String onCreateBubbleText(int i) {
        // Positions are zero-based, so position 0 shows "1" and position 41 shows "42".
        return String.valueOf(i + 1);
    }

    public final boolean isSelected(int i) {
        // Boxes the position because the set holds Integer objects; selectedPositions must be
        // assigned before this is called.
        return this.selectedPositions.contains(Integer.valueOf(i));
    }

    public final LayoutManagerAccess getOrCreateLayoutManager() {
        // Caches the result; when the RecyclerView has no layout manager yet, the field stays null
        // and the next call tries again.
        if (this.fastScrollLayoutManager == null) {
            RecyclerLayoutManager layoutManager = this.recyclerView.getLayoutManager();
            if (layoutManager instanceof LayoutManagerAccess) {
                this.fastScrollLayoutManager = (LayoutManagerAccess) layoutManager;
            } else if (layoutManager != null) {
                // Wrap layout managers that do not offer the access methods themselves.
                RecyclerView recyclerView = this.recyclerView;
                LayoutManagerWrapper wrapper = new LayoutManagerWrapper(recyclerView.getLayoutManager());
                wrapper.recyclerView = recyclerView;
                this.fastScrollLayoutManager = wrapper;
            }
        }
        return this.fastScrollLayoutManager;
    }
}
