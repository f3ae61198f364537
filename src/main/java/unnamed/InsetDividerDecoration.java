/*
 * Draws dividers for a vertical list. A divider goes under each child except the last, but not
 * under children held by EmojiItemViewHolder or children followed by one. applyInset shifts the
 * divider right by dividerInset.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class InsetDividerDecoration extends DividerItemDecoration {
    public int dividerInset;

    public InsetDividerDecoration(Context context) {
        super(context);
    }

    @Override
    public final void drawVertical(Canvas canvas, RecyclerView parent) {
        int right;
        int left;
        // save and the matching restore at the end undo the padding clip, so later drawing on this
        // canvas is not clipped.
        canvas.save();
        int i = 0;
        // With clipToPadding, dividers span only the area inside the horizontal padding and are
        // clipped to the padded box; otherwise they span the full width.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }
        int childCount = parent.getChildCount();
        // Stops one short of the last child so no divider follows it; with zero or one child
        // nothing is drawn.
        while (i < childCount - 1) {
            View childAt = parent.getChildAt(i);
            RecyclerView.ViewHolder holder = parent.L(childAt);
            if (!(holder instanceof EmojiItemViewHolder)) {
                // At index 0 this asks for index -1, and ViewGroup.getChildAt returns null for an
                // out-of-range index, which the null check handles.
                View previousChild = parent.getChildAt(i - 1);
                View nextChild = parent.getChildAt(i + 1);
                if (previousChild != null) {
                    parent.L(previousChild);
                }
                RecyclerView.ViewHolder nextHolder = nextChild != null ? parent.L(nextChild) : null;
                // A child gets a divider only when shouldDrawFor accepts its holder and the next
                // child is not an EmojiItemViewHolder; a null next holder passes this check.
                if (shouldDrawFor(holder) && !(nextHolder instanceof EmojiItemViewHolder)) {
                    Rect rect = this.bounds;
                    RecyclerView.N(childAt, rect);
                    // The divider's bottom edge follows the child's translated bottom: with
                    // rect.bottom 200 and translationY 12.4, round is 212, and a 2-pixel-high
                    // divider spans 210 to 212.
                    int round = Math.round(childAt.getTranslationY()) + rect.bottom;
                    divider.setBounds(left, round - divider.getIntrinsicHeight(), right, round);
                    divider.draw(canvas);
                }
            }
            i++;
        }
        canvas.restore();
    }

    public final void applyInset() {
        // Only the left side gets dividerInset, which must be set before the call; each call wraps
        // the current divider again, so two calls stack the left inset, and a null divider is left
        // alone.
        if (divider != null) {
            divider = new InsetDrawable(this.divider, Dimensions.toPixels(dividerInset), Dimensions.toPixels(0), Dimensions.toPixels(0), Dimensions.toPixels(0));
        }
    }
}
