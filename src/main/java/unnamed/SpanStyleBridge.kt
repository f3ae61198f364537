package unnamed

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

/**
 * Java bridge for SpanStyle's constructor (its JVM constructors are synthetic, since it takes value-class
 * parameters): the compiled callers build span styles that set only the text decoration, every other field
 * left at its default.
 */
object SpanStyleBridge {
    @JvmStatic
    fun decorated(textDecoration: TextDecoration?): SpanStyle = SpanStyle(textDecoration = textDecoration)
}
