package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Java face of foundation's Modifier.offset(x, y) (its Kotlin name is mangled: x and y are Dp).
 * x and y are in dp; mask bit 1 keeps x's default (0), bit 2 keeps y's default (0), as the
 * compiled default mask does.
 */
object ModifierOffsets {
    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset(if (mask and 1 != 0) 0.dp else x.dp, if (mask and 2 != 0) 0.dp else y.dp)
}
