package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Java face of material3's HorizontalDivider, whose Kotlin name is mangled (its thickness is a Dp and
 * its colour a Color, both value classes): thickness in dp as a float, colour as the packed
 * Color value. The defaults mask keeps HorizontalDivider's own layout (1 = modifier,
 * 2 = thickness, 4 = colour), so the compiled callers' masks pass through unchanged.
 */
object Dividers {
    @JvmStatic
    @Composable
    fun divider(
        modifier: Modifier? = Modifier,
        thickness: Float = DividerDefaults.Thickness.value,
        color: Long = DividerDefaults.color.value.toLong(),
    ) {
        HorizontalDivider(modifier ?: Modifier, thickness.dp, Color(color.toULong()))
    }

    @JvmStatic
    @Composable
    fun horizontal(
        modifier: Modifier? = Modifier,
        thickness: Float = DividerDefaults.Thickness.value,
        color: Long = DividerDefaults.color.value.toLong(),
    ) {
        divider(modifier, thickness, color)
    }
}
