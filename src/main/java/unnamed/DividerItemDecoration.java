/*
 * Spaces and separates RecyclerView items. getItemOffsets takes insets for each view type from
 * childDecorations, or from defaultInsets, and splits them across grid or staggered columns by
 * span position, dropping the trailing inset on the last row. onDraw paints the divider drawable
 * after each attached child except the last, filtered through shouldDrawFor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

public class DividerItemDecoration extends ItemDecorationBase {
    public final Context context;

    public final EdgeInsets defaultInsets = new EdgeInsets(-1, -1, -1, -1);
    /**
     * Scratch rect reused for every child drawn, holding one child's bounds at a time.
     */
    public final Rect bounds = new Rect();


    /**
     * While null, onDraw draws nothing, but getItemOffsets still applies insets.
     */
    public Drawable divider;

    // view types that get a divider; null or empty means all of them
    public List hiddenTypes;

    // a map of specific viewholder insets, keyed by view type
    public SparseArray childDecorations;

    public DividerItemDecoration(Context context) {
        this.context = context;
    }


    /* Per item offsets from its span position and the insets of its view type */
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        // type1 serves as the item's adapter position below; at -1 the view type defaults to 0
        // without asking the adapter.
        int type1 = RecyclerView.K(view);
        RecyclerAdapter adapter = parent.getAdapter();
        int leadDim = 0;
        int adapt = type1 != -1 ? adapter.getItemViewType(type1) : 0;

        /* Get the directions for the decoration */
        EdgeInsets dirs = null;
        if(childDecorations != null) {
            dirs = (EdgeInsets) childDecorations.get(adapt);
        }
        if(dirs == null) {
            dirs = defaultInsets;
        }

        // Only an all-negative set, such as defaultInsets, becomes zeros; a set with only some
        // negative sides passes through as negative offsets.
        if (dirs.top < 0 && dirs.left < 0 && dirs.right < 0 && dirs.bottom < 0) {
            dirs = new EdgeInsets(0, 0, 0, 0);
        }

        int trailDim = dirs.bottom;
        int rightDim = dirs.right;

        int col;
        int colSpan;
        int maxCols;
        int direction;

        if (parent.getLayoutManager() instanceof GridLayoutManager){
            GridSpanLayoutParams lp = (GridSpanLayoutParams) view.getLayoutParams();
            col = lp.spanIndex;
            colSpan = lp.spanSize;
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            // how many columns there are present for the entire span
            maxCols = layoutManager.F;
            direction = layoutManager.p;
        }
        else if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager){
            StaggeredSpanLayoutParams slp = (StaggeredSpanLayoutParams) view.getLayoutParams();
            // the 'column' of the staggered list is its span, -1 while none is assigned
            androidx.recyclerview.widget.g span = slp.span;
            col = span == null ? -1 : span.e;
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
            maxCols = layoutManager.p;
            // full span items cover all columns
            colSpan = slp.fullSpan ? maxCols : 1;
            direction = layoutManager.t;
        } else {
            // Other layout managers count as one full-width column in direction 1, so their only
            // offset is the bottom inset, dropped on the last row.
            col = 0;
            colSpan = 1;
            direction = 1;
            maxCols = 1;
        }

        int prevDependent = type1 > 0 ? type1 - 1 : -1;
        int prevGroup = type1 > col ? type1 - (col + 1) : -1;

        if(type1 != 0 && prevDependent != -1 && adapt == adapter.getItemViewType(prevDependent) && prevGroup != -1) {
            adapter.getItemViewType(prevGroup);
        }

        /* The item is in the last row unless the next item and the one below share its view type */
        int total = adapter.getItemCount();
        int index = total - 1;

        int nextDependent = type1 < index ? type1 + 1 : -1;
        // With colSpan 1, md reaches the first item of the next row: maxCols 3 and col 1 give 2,
        // so item 7 checks item 9.
        int md = maxCols / colSpan - col;
        int nextGroup = type1 < total - md ? type1 + md : -1;
        // lastRow holds when the item is the final one, when the next item has another view type,
        // when item type1 + md is past the end, or when that item has another view type.
        boolean lastRow = !(type1 != index && nextDependent != -1 && adapt == adapter.getItemViewType(nextDependent)
                && nextGroup != -1 && adapt == adapter.getItemViewType(nextGroup));

        int padTrail;
        int padLead;
        // Direction 1 splits the left and right insets by column so that neighbouring gaps add up
        // to one inset: with both set to 12 and 3 columns, columns 0, 1 and 2 get left 0, 4, 8 and
        // right 8, 4, 0.
        if(direction == 1) {
            leadDim = dirs.left * col / maxCols;
            padLead = (maxCols - (col + colSpan - 1) - 1) * rightDim / maxCols;
            if (lastRow) {
                trailDim = 0;
            }
            padTrail = 0;
        }
        else {
            // Other directions split top and bottom the same way, drop the right inset on the last
            // row and keep the left offset at 0.
            padTrail = dirs.top * col / maxCols;
            trailDim = (maxCols - (col + colSpan - 1) - 1) * trailDim / maxCols;
            padLead = lastRow ? 0 : rightDim;
        }
        // The arguments are left, top, right, bottom, so leadDim, padTrail, padLead and trailDim
        // fill those edges in that order.
        outRect.set(leadDim, padTrail, padLead, trailDim);
    }

    /**
     * Orientation comes from a linear (grid included) or staggered manager and defaults to 1; 1
     * draws through drawVertical, and other values draw at each child's right edge.
     */
    @Override
    public final void onDraw(Canvas canvas, RecyclerView rv) {
        if(divider == null || rv.getLayoutManager() == null) {
            return;
        }
        rv.getLayoutManager();
        int direction = 1;
        if (rv.getLayoutManager() instanceof LinearLayoutManager) {
            direction = ((LinearLayoutManager)rv.getLayoutManager()).p;
        }
        else if (rv.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            direction = ((StaggeredGridLayoutManager)rv.getLayoutManager()).t;
        }

        if (direction == 1) {
            drawVertical(canvas, rv);
        } else {
            canvas.save();

            int left;
            int right;
            // left and right here hold the divider's top and bottom, which stay inside the padding
            // only when the list clips to padding.
            if (rv.getClipToPadding()) {
                left = rv.getPaddingTop();
                right = rv.getHeight() - rv.getPaddingBottom();
                canvas.clipRect(rv.getPaddingLeft(), left, rv.getWidth() - rv.getPaddingRight(), right);
            } else {
                left = 0;
                right = rv.getHeight();
            }

            int childCount = rv.getChildCount();

            // Stopping at childCount - 1 leaves the last attached child without a divider.
            for(int i = 0; i < childCount - 1; ++i) {
                View child = rv.getChildAt(i);
                ViewHolderBase vh = rv.L(child);
                // skip view types that are not selected for dividers
                if (!shouldDrawFor(vh)) {
                    continue;
                }
                RecyclerLayoutManager layoutManager = rv.getLayoutManager();
                Rect bounds = this.bounds;
                layoutManager.getDecoratedBounds(child, bounds);
                int offset = Math.round(child.getTranslationX());
                int ml = bounds.right + offset;
                // The divider lies inside the decorated bounds, its right side on their right edge
                // plus the rounded translation.
                int mR = ml - this.divider.getIntrinsicWidth();
                this.divider.setBounds(mR, left, ml, right);
                this.divider.draw(canvas);
            }
            canvas.restore();
        }
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView) {
    }

    public void drawVertical(Canvas canvas, RecyclerView recyclerView) {
        canvas.save();
        int tile;
        int maxWidth;
        if (recyclerView.getClipToPadding()) {
            tile = recyclerView.getPaddingLeft();
            maxWidth = recyclerView.getWidth() - recyclerView.getPaddingRight();
            canvas.clipRect(tile, recyclerView.getPaddingTop(), maxWidth, recyclerView.getHeight() - recyclerView.getPaddingBottom());
        } else {
            tile = 0;
            maxWidth = recyclerView.getWidth();
        }

        int childCount = recyclerView.getChildCount();

        for(int i = 0; i < childCount - 1; ++i) {
            View child = recyclerView.getChildAt(i);
            ViewHolderBase vh = recyclerView.L(child);
            // skip view types that are not selected for dividers
            if (!shouldDrawFor(vh)) {
                continue;
            }
            Rect bounds = this.bounds;
            RecyclerView.N(child, bounds);
            int offset = Math.round(child.getTranslationY());
            // A bounds.bottom of 200 with translationY 4.6 gives mT 205; with an intrinsic height
            // of 2 the divider covers 203 to 205, across the padded or full width.
            int mT = bounds.bottom + offset;
            int ml = mT - divider.getIntrinsicHeight();
            this.divider.setBounds(tile, ml, maxWidth, mT);
            this.divider.draw(canvas);
        }

        canvas.restore();
    }


    /* whether the item with this holder's view type gets a divider */
    public final boolean shouldDrawFor(ViewHolderBase vh){
        return hiddenTypes == null || hiddenTypes.isEmpty() || hiddenTypes.contains(vh.itemViewType);
    }
}
