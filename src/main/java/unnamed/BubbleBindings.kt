package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of layout_bubble (the unread-count bubble, uicomponents.Bubble): its root and the
 * counter text view.
 */
class BubbleBindings(
    private val rootLayout: ConstraintLayout,
    @JvmField val counter: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = rootLayout
}
