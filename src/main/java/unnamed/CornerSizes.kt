package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.ui.unit.dp

/**
 * Corner sizes for Java callers: foundation's CornerSize(Dp) has a mangled JVM name Java can't
 * call, so these take the size in dp as a plain float.
 */
object CornerSizes {
    @JvmField
    val zero: CornerSize = ZeroCornerSize

    @JvmStatic
    fun dp(value: Float): CornerSize = CornerSize(value.dp)

    @JvmStatic
    fun fromDp(value: Float): CornerSize = CornerSize(value.dp)

    @JvmStatic
    fun size(value: Float): CornerSize = CornerSize(value.dp)
}
