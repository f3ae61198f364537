package unnamed

import androidx.compose.ui.text.font.FontStyle

/** Java face of compose's FontStyle value class (0 Normal, 1 Italic), which Java cannot construct. */
object FontStyles {
    @JvmStatic
    fun of(value: Int): FontStyle = FontStyle(value)
}
