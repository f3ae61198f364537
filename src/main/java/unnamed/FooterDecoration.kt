package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Decoration of ContactsListView that adds the footer's space: the first help row (footer) of the
 * list is set apart from the rows above it by the space its [callback] gives. ContactsListView adds
 * it together with a footer and removes it when the footers go.
 */
class FooterDecoration : RecyclerView.ItemDecoration() {

    var callback: DecorationCallback? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val callback = callback ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.top = callback.footerSpace(parent, position)
    }
}

/**
 * Tells [FooterDecoration] the space above a row: [spaceDp] (in dp) above the first footer row,
 * none elsewhere. A footer row is ContactsAdapter's help row (view type 2); ContactsListView passes
 * 21 (my reading of the lost lambda: the dp space, the one value it hands over).
 */
class DecorationCallback(private val spaceDp: Int) {

    fun footerSpace(parent: RecyclerView, position: Int): Int {
        val adapter = parent.adapter ?: return 0
        val isFirstFooter = adapter.getItemViewType(position) == FOOTER_VIEW_TYPE &&
            (position == 0 || adapter.getItemViewType(position - 1) != FOOTER_VIEW_TYPE)
        return if (isFirstFooter) (spaceDp * parent.resources.displayMetrics.density).toInt() else 0
    }

    private companion object {
        const val FOOTER_VIEW_TYPE = 2
    }
}
