package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * drawBehind of a forward-screen FAB menu row (ForwardScreenKt.FABItem, remembered while the
 * colour stays the same): fills the row with [color] (packed Color long), so an open row, which
 * spans the screen width, lays the FAB colour behind its label and icon.
 * (ForwardScreenKt built it as `MessageComparator(4)`, a name that elsewhere is a comparator hub.)
 */
class FabRowBackground : (DrawScope) -> Unit {
    @JvmField
    var color: Long = 0L

    override fun invoke(scope: DrawScope) {
        scope.drawRect(Color(color.toULong()))
    }
}
