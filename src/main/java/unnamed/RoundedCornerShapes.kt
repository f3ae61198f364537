package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Java access to foundation's RoundedCornerShape(Dp...) factories, whose JVM names are mangled:
 * radii are given in dp as plain floats.
 */
object RoundedCornerShapes {
    /** The same radius on all four corners. */
    @JvmStatic
    fun create(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    /** Corners in the order top start, top end, bottom end, bottom start. */
    @JvmStatic
    fun create(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

    /**
     * RoundedCornerShape(topStart, topEnd) with the Kotlin default-argument mask of its callers:
     * bit 1 / 2 left topStart / topEnd at their 0.dp default; the bottom corners are always 0.dp
     * (mask 12).
     */
    @JvmStatic
    fun createWithDefaults(mask: Int, topStart: Float, topEnd: Float): RoundedCornerShape =
        RoundedCornerShape(
            if ((mask and 1) != 0) 0.dp else topStart.dp,
            if ((mask and 2) != 0) 0.dp else topEnd.dp,
            0.dp,
            0.dp,
        )
}
