package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Java face of foundation's border modifier (BorderKt.border has a mangled name, its width and colour
 * being value classes), in the argument order of the compiled callers: width in dp, the packed
 * colour, then the modifier and the shape.
 */
object BorderModifiers {
    @JvmStatic fun border(width: Float, color: Long, modifier: Modifier, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}
