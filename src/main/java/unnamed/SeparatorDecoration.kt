package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a divider drawable below every list row except the last. The divider starts [setMargin]
 * dp in from the list's start edge (SelectChatsFragment passes 76, the room taken by the avatar)
 * and runs to the end edge.
 */
class SeparatorDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    private var marginPx = 0

    private var divider: Drawable? = null

    /** The start inset of the divider, in dp. */
    fun setMargin(marginDp: Int) {
        marginPx = (marginDp * context.resources.displayMetrics.density).toInt()
    }

    fun setDivider(@DrawableRes resId: Int) {
        divider = ContextCompat.getDrawable(context, resId)
    }

    /** A drawable without its own height (a plain colour shape) is drawn one pixel high. */
    private fun dividerHeight(drawable: Drawable): Int =
        if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.bottom = dividerHeight(drawable)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val count = parent.adapter?.itemCount ?: 0
        val rtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val left = parent.paddingLeft + if (rtl) 0 else marginPx
        val right = parent.width - parent.paddingRight - if (rtl) marginPx else 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= count - 1) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin + child.translationY.toInt()
            drawable.setBounds(left, top, right, top + dividerHeight(drawable))
            drawable.draw(c)
        }
    }
}
