package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import kotlin.math.roundToInt

/**
 * The draw-behind block of CompositeCodecAdapter.composeDrawable (kind 0; foundation's context-menu
 * icon box): draws [drawable] stretched over the box's size on its native canvas.
 */
class DrawableDrawer(@JvmField val kind: Int) : (DrawScope) -> Unit {
    @JvmField
    var drawable: Drawable? = null

    override fun invoke(scope: DrawScope) {
        val icon = drawable!!
        scope.drawIntoCanvas { canvas ->
            icon.setBounds(0, 0, scope.size.width.roundToInt(), scope.size.height.roundToInt())
            icon.draw(canvas.nativeCanvas)
        }
    }
}
