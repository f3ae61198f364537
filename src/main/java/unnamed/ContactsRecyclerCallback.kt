/*
 * Draws a thin separator line under each list row that is a contact row directly followed by
 * another contact row, and reserves the same height of space below that row. getItemOffsets and
 * onDraw both decide with separatedBelow and size the line the same way, so the reserved gap and
 * the drawn line match. That height is the row_separator drawable's intrinsic height, or 1 pixel
 * when it reports none.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melronix.messenger.R

/**
 * Row separators of ContactsListView's list: a row_separator line (the drawable the other contact
 * and reaction lists use) below each contact row that another contact row follows. Headers and
 * footer (help) rows get none. ContactsAdapter's contact rows are view type 1.
 */
class ContactsRecyclerCallback : RecyclerView.ItemDecoration() {

    /**
     * The position comes from getChildAdapterPosition, which returns NO_POSITION for a view that
     * is being removed. A missing adapter, NO_POSITION and the last item all give false, so
     * position + 1 is never read past the end. For example, with 5 items, position 4 stops at the
     * size check.
     */
    private fun separatedBelow(parent: RecyclerView, position: Int): Boolean {
        val adapter = parent.adapter ?: return false
        if (position == RecyclerView.NO_POSITION || position >= adapter.itemCount - 1) return false
        return adapter.getItemViewType(position) == CONTACT_VIEW_TYPE &&
            adapter.getItemViewType(position + 1) == CONTACT_VIEW_TYPE
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (separatedBelow(parent, parent.getChildAdapterPosition(view))) {
            val divider = ContextCompat.getDrawable(parent.context, R.drawable.row_separator) ?: return
            // A drawable with no intrinsic size, such as a plain colour, reports -1, so 1 pixel is
            // reserved instead.
            outRect.bottom = if (divider.intrinsicHeight > 0) divider.intrinsicHeight else 1
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = ContextCompat.getDrawable(parent.context, R.drawable.row_separator) ?: return
        val height = if (divider.intrinsicHeight > 0) divider.intrinsicHeight else 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!separatedBelow(parent, parent.getChildAdapterPosition(child))) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The line starts at the row's bottom edge plus its bottom margin and follows
            // translationY, so it moves with the row during item animations. Horizontally it spans
            // the list's width inside its padding.
            val top = child.bottom + params.bottomMargin + child.translationY.toInt()
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + height)
            divider.draw(c)
        }
    }

    private companion object {
        const val CONTACT_VIEW_TYPE = 1
    }
}
