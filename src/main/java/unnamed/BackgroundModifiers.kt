package unnamed

import androidx.compose.foundation.background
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
}
