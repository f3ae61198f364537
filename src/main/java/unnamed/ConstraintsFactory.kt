@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

/**
 * Java face of Compose's Constraints. Constraints is an inline class, so compiled Java code holds
 * it as its packed long and can't reach its mangled members; these take and give that long.
 */
object ConstraintsFactory {
    private fun unpack(packed: Long): Constraints = Constraints(packed)

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value

    /**
     * The compiled default-argument call: a set mask bit keeps that argument's default (bit 0
     * minWidth = 0, bit 1 maxWidth = Infinity, bit 2 minHeight = 0, bit 3 maxHeight = Infinity).
     */
    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
        create(
            if (mask and 1 != 0) 0 else minWidth,
            if (mask and 2 != 0) Constraints.Infinity else maxWidth,
            if (mask and 4 != 0) 0 else minHeight,
            if (mask and 8 != 0) Constraints.Infinity else maxHeight,
        )

    @JvmStatic
    fun of(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        create(minWidth, maxWidth, minHeight, maxHeight)

    /** Constraints.fixed(width, height). */
    @JvmStatic
    fun of(width: Int, height: Int): Long = Constraints.fixed(width, height).value

    /** constraints.offset(horizontal, vertical). */
    @JvmStatic
    fun offset(horizontal: Int, vertical: Int, constraints: Long): Long =
        unpack(constraints).offset(horizontal, vertical).value

    /** The same as offset: negative amounts shrink the constraints by the padding. */
    @JvmStatic
    fun deflate(horizontal: Int, vertical: Int, constraints: Long): Long = offset(horizontal, vertical, constraints)

    @JvmStatic
    fun constrainWidth(width: Int, constraints: Long): Int = unpack(constraints).constrainWidth(width)

    @JvmStatic
    fun constrainHeight(height: Int, constraints: Long): Int = unpack(constraints).constrainHeight(height)

    /** constraints.constrain(size), both sizes packed as IntSize longs (width high, height low). */
    @JvmStatic
    fun constrain(constraints: Long, size: Long): Long {
        val result = unpack(constraints).constrain(IntSize((size shr 32).toInt(), size.toInt()))
        return (result.width.toLong() shl 32) or (result.height.toLong() and 0xFFFFFFFFL)
    }

    @JvmStatic
    fun getMinWidth(constraints: Long): Int = unpack(constraints).minWidth

    @JvmStatic
    fun getMaxWidth(constraints: Long): Int = unpack(constraints).maxWidth

    @JvmStatic
    fun getMinHeight(constraints: Long): Int = unpack(constraints).minHeight

    @JvmStatic
    fun getMaxHeight(constraints: Long): Int = unpack(constraints).maxHeight
}
