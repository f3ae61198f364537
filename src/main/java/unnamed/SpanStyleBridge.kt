package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Java bridge for SpanStyle's constructor (its JVM constructors are synthetic, since it takes value-class
 * parameters): the compiled callers build span styles that set only the text decoration, every other field
 * left at its default.
 */
object SpanStyleBridge {
    @JvmStatic
    fun decorated(textDecoration: TextDecoration?): SpanStyle = SpanStyle(textDecoration = textDecoration)

    /** SpanStyle with only the color (a packed color long) and the font weight set (null keeps the default). */
    @JvmStatic
    fun colored(color: Long, fontWeight: FontWeight?): SpanStyle =
        SpanStyle(color = Color(color.toULong()), fontWeight = fontWeight)

    /** SpanStyle with only the color (a packed color long) and the text decoration set: a link's style. */
    @JvmStatic
    fun linked(color: Long, textDecoration: TextDecoration?): SpanStyle =
        SpanStyle(color = Color(color.toULong()), textDecoration = textDecoration)
}
