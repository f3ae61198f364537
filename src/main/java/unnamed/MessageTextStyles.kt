package unnamed

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle

/** Text styles of the message bubbles that the Java bubble code reads (MediaMessageUtils). */
object MessageTextStyles {
    private val status = Typography().labelSmall

    /** The one-line status text beside the message's status icons: material3's small label style. */
    @JvmStatic
    fun statusStyle(composer: Composer): TextStyle = status
}

/** Java bridges for Compose text measuring, whose Kotlin API uses value classes (MediaMessageUtils). */
object TextWidths {
    /** FontStyle.Italic, boxed for the Java text composables' FontStyle parameter. */
    @JvmStatic
    @JvmName("italic")
    fun italic(): FontStyle? = FontStyle.Italic

    /** Width in px of [text] laid out on one line in [style]. */
    @JvmStatic
    fun width(measurer: TextMeasurer, text: String, style: TextStyle): Int = measurer.measure(text, style).size.width

    /** [px] in dp at the composition's density. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun pxToDp(composer: Composer, px: Int): Float = with(composer.consume(LocalDensity)) { px.toDp().value }
}
