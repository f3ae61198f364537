@file:JvmName("DrawScopes")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * Java face of the real [DrawScope], whose JVM names are mangled by its value-class parameters (drawRect-n-J9OG0,
 * drawLine-NGM6Ib0, getSize-NH-jbRc, toPx-0680j_4): offsets and sizes are two packed floats (x or width in the high
 * 32 bits), colours the packed Color value. The masks are drawRect's / drawLine's own default masks; only the
 * arguments Java hands over are taken from it (a set bit leaves the real default).
 */
private fun offsetOf(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

private fun sizeOf(packed: Long) = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

private fun capOf(cap: Int) = when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }

/** The scope's size packed as two floats (width in the high 32 bits). */
fun sizeBits(scope: DrawScope): Long {
    val size = scope.size
    return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
}

fun dpToPx(scope: DrawScope, dp: Float): Float = with(scope) { Dp(dp).toPx() }

/** A stroke of [width] px with the other stroke defaults. */
fun stroke(width: Float): Stroke = Stroke(width = width)

/** drawRect(color, topLeft, size, alpha, style): mask bit 2 topLeft, 4 size, 8 alpha, 0x10 style default. */
fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
    val origin = if (mask and 2 != 0) Offset.Zero else offsetOf(topLeft)
    scope.drawRect(
        color = Color(color.toULong()),
        topLeft = origin,
        size = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else sizeOf(size),
        alpha = if (mask and 8 != 0) 1.0f else alpha,
        style = if (mask and 0x10 != 0 || style == null) Fill else style,
    )
}

/** drawLine(color, start, end, strokeWidth, cap): mask bit 8 strokeWidth, 0x10 cap default. */
fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) {
    scope.drawLine(
        color = Color(color.toULong()),
        start = offsetOf(start),
        end = offsetOf(end),
        strokeWidth = if (mask and 8 != 0) Stroke.HairlineWidth else strokeWidth,
        cap = if (mask and 0x10 != 0) Stroke.DefaultCap else capOf(cap),
    )
}
