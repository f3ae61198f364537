package unnamed

import androidx.compose.ui.graphics.Color

/**
 * A Compose colour boxed as a plain object: the packed Color value (Color.value as a long, the
 * form compiled code passes around), for Java callers that can't box or read a Color themselves.
 */
class ColorValue(@JvmField val packed: Long) {
    fun toColor(): Color = Color(packed.toULong())

    override fun equals(other: Any?): Boolean = other is ColorValue && other.packed == packed

    override fun hashCode(): Int = packed.hashCode()

    override fun toString(): String = toColor().toString()

    companion object {
        /** Color.Black, the default text colour. */
        @JvmField
        val defaultColor: Long = Color.Black.value.toLong()

        /** Color.Transparent, the default background. */
        @JvmField
        val clearColor: Long = Color.Transparent.value.toLong()

        @JvmStatic
        fun box(packed: Long): ColorValue = ColorValue(packed)

        @JvmStatic
        fun of(packed: Long): ColorValue = ColorValue(packed)

        @JvmStatic
        fun boxed(packed: Long): ColorValue = ColorValue(packed)

        @JvmStatic
        fun equalsValue(first: Long, second: Long): Boolean = first == second

        /** The colour with its alpha replaced. */
        @JvmStatic
        fun withAlpha(packed: Long, alpha: Float): Long =
            Color(packed.toULong()).copy(alpha = alpha).value.toLong()

        @JvmStatic
        fun alphaOf(packed: Long): Float = Color(packed.toULong()).alpha
    }
}
