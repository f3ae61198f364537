package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Compose shapes as the Java callers read them: the circle shape, and rounded
 * corners from a plain dp float (RoundedCornerShape(Dp) has a mangled name Java can't call).
 */
object Shapes {
    @JvmField val circle: RoundedCornerShape = CircleShape
    /** Rounded-corner shape with no rounding. */
    @JvmField val defaultShape: RoundedCornerShape = RoundedCornerShape(0.dp)

    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun roundedCorner(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
