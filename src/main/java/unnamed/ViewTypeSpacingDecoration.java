package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration that gives the items of one view type fixed offsets (for a FlexibleAdapter the
 * view type is the item's layout resource). spacings maps a view type to its offsets in pixels;
 * items of a type with no entry get none. The reactions list (ReactionsUpdateTask) puts 8 dp above
 * and below each header_reactions_row.
 */
public final class ViewTypeSpacingDecoration extends RecyclerView.ItemDecoration {
    public final Context context;
    public SparseArray<Spacing> spacings;

    public ViewTypeSpacingDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        if (adapter == null || spacings == null || position == RecyclerView.NO_POSITION) {
            return;
        }
        Spacing spacing = spacings.get(adapter.getItemViewType(position));
        if (spacing != null) {
            outRect.set(spacing.left, spacing.top, spacing.right, spacing.bottom);
        }
    }

    /** Offsets of one view type in pixels. */
    public static final class Spacing {
        public final int left;
        public final int top;
        public final int right;
        public final int bottom;

        public Spacing(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }
}
