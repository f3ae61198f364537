@file:JvmName("DpBoxes")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.Velocity

/**
 * Java face of the boxed Compose value classes that state holders and Function1 callbacks hand to Java (Dp, IntSize,
 * Offset box when stored as Any): their values are @PublishedApi/mangled for Java, so they are read and boxed here.
 * Packed longs keep the first value (width or x) in the high 32 bits, as the real classes do.
 */
fun dpValue(boxed: Any?): Float = (boxed as Dp).value

/** A boxed Dp of [value] dp, as a MutableState<Dp> holds it. */
fun boxDp(value: Float): Any = Dp(value)

/** The boxed IntSize (onSizeChanged's argument) as width << 32 | height. */
fun intSizeBits(boxed: Any?): Long {
    val size = boxed as IntSize
    return (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
}

/** The boxed Offset as its two float bits (x high, y low). */
fun offsetBits(boxed: Any?): Long {
    val offset = boxed as Offset
    return (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)
}

/** A boxed Velocity of two packed floats (x high, y low), as a suspend fling returns it. */
fun boxVelocity(packed: Long): Any = Velocity(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** A boxed IntOffset of two packed ints (x high, y low), as Modifier.offset's lambda returns it. */
fun boxIntOffset(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())
