package unnamed

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

/**
 * Java face of foundation's ClickableText (its JVM name is mangled): the sign-up terms row
 * (AuthScreenComposables.TermsAcceptanceRow). The decompiled call lost ClickableText's default
 * mask and passes placeholders (softWrap false, overflow 0, maxLines 0, no onTextLayout) for the
 * parameters it leaves at their defaults; a maxLines below 1 (which ClickableText rejects) marks
 * that case, and softWrap, overflow and maxLines then keep their defaults. onClick gets the
 * tapped character offset.
 */
object ClickableTexts {
    @JvmStatic
    fun clickableText(
        text: AnnotatedString, modifier: Modifier, style: TextStyle, softWrap: Boolean, overflow: Int, maxLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, onClick: (Int) -> Unit, composer: Composer, changed: Int,
    ) {
        val defaults = maxLines < 1
        TextComposable.run(composer) {
            ClickableText(
                text = text, modifier = modifier, style = style,
                softWrap = if (defaults) true else softWrap,
                overflow = TextComposable.overflowOf(overflow),
                maxLines = if (defaults) Int.MAX_VALUE else maxLines,
                onTextLayout = onTextLayout ?: {},
                onClick = onClick,
            )
        }
    }
}
