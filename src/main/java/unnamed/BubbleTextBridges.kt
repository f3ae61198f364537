package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.sp

/*
 * Small pieces of the bubbles' MentionText (chat message text with mention chips and links).
 */

/** Java face of Placeholder's constructor (value-class parameters): a mention chip's room in the text. */
object InlinePlaceholders {
    /** A placeholder of the packed sp width and height (TextUnit longs), centred on the text line. */
    @JvmStatic
    fun of(width: Long, height: Long): Placeholder =
        Placeholder(Float.fromBits(width.toInt()).sp, Float.fromBits(height.toInt()).sp, PlaceholderVerticalAlign.TextCenter)
}

/**
 * The link handler of MentionText (label 11): hands the tapped link to the latest onLinkClick
 * callback, read from state at tap time.
 */
class IndexedStateLambda(@JvmField val label: Int) : (Any?) -> Any? {
    @JvmField
    var state: State<*>? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(link: Any?): Any? = (state!!.value as (Any?) -> Any?).invoke(link)
}

/**
 * The click listener of one link in a message text (label 0 a web link, 1 an e-mail address or
 * phone number): hands its match to handler.
 */
class LinkClickListener(@JvmField val label: Int) : LinkInteractionListener {
    @JvmField
    var handler: ((Any?) -> Any?)? = null

    @JvmField
    var match: LinkMatch? = null

    override fun onClick(link: LinkAnnotation) {
        handler!!.invoke(match)
    }
}
