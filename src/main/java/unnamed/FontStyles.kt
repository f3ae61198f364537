package unnamed

import androidx.compose.ui.text.font.FontStyle

/** Java face of compose's FontStyle value class (0 Normal, 1 Italic), which Java cannot construct. */
object FontStyles {
    /** The boxed FontStyle (a nullable return keeps the method's name and type callable from Java). */
    @JvmStatic
    @JvmName("of")
    fun of(value: Int): FontStyle? = FontStyle(value)
}
