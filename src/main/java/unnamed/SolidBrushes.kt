package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** SolidColor brush from a packed color long, for Java callers (SolidColor's constructor is synthetic there). */
object SolidBrushes {
    @JvmStatic
    fun of(color: Long): Brush = SolidColor(Color(color.toULong()))
}
