package unnamed

import androidx.compose.foundation.background
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor

/**
 * The background modifier of compose foundation (BackgroundKt) as the Java callers use it: the
 * color is the packed ARGB long of a Compose Color, because the Color-taking function has a mangled
 * name Java can't call.
 */
object BackgroundModifiers {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** A solid-colour brush background drawn at the given alpha (BackgroundKt.background(brush, shape, alpha)). */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape, alpha: Float): Modifier =
        modifier.background(SolidColor(Color(color.toULong())), shape, alpha)

    /**
     * CheckboxDefaults.colors(checkedColor, uncheckedColor, checkmarkColor, disabledCheckedColor,
     * disabledUncheckedColor, disabledIndeterminateColor) with packed colour longs; a set mask bit
     * (0 to 5, in that order) keeps the material default.
     */
    @JvmStatic fun checkboxColors(
        checkedColor: Long, uncheckedColor: Long, checkmarkColor: Long, disabledCheckedColor: Long,
        disabledUncheckedColor: Long, disabledIndeterminateColor: Long, composer: Composer, mask: Int,
    ): CheckboxColors {
        fun pick(value: Long, bit: Int): Color = if (mask and bit != 0) Color.Unspecified else Color(value.toULong())
        var result: CheckboxColors? = null
        TextComposable.run(composer) {
            result = CheckboxDefaults.colors(
                checkedColor = pick(checkedColor, 1),
                uncheckedColor = pick(uncheckedColor, 2),
                checkmarkColor = pick(checkmarkColor, 4),
                disabledCheckedColor = pick(disabledCheckedColor, 8),
                disabledUncheckedColor = pick(disabledUncheckedColor, 16),
                disabledIndeterminateColor = pick(disabledIndeterminateColor, 32),
            )
        }
        return result!!
    }
}
