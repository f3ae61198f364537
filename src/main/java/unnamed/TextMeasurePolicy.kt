/*
 * Measures a message's text and its timestamp through subcomposition and places them in one
 * layout. The timestamp is composed first and measured without limits. The text is then measured
 * within the incoming maximum width, and its composable writes a TextLayoutResult into a shared
 * ref. The right edge of the last line decides where the timestamp goes: on that line with
 * baselines aligned, or on a row below. MessageLayoutPlacement then places both. text and
 * textStyle must be set before measuring, because they are read with !! during composition.
 */
package unnamed

import kotlin.jvm.internal.Ref
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints

/**
 * How the bubbles' MentionText lays out a message text with its time and status: the time goes at
 * the end of the last text line when it fits there, else on a line of its own below.
 */
public class TextMeasurePolicy : (SubcomposeMeasureScope, Constraints) -> Any? {
  @JvmField public var multiline: Boolean = false
  @JvmField public var inlineSpacing: Int = 0
  @JvmField public var multilineSpacing: Int = 0
  @JvmField public var spacing: Int = 0
  @JvmField public var timestampLabel: String? = null
  @JvmField public var timestampColor: Long = 0L
  @JvmField public var timestampIcon: Int? = null
  @JvmField public var timestampFlag: Boolean = false
  @JvmField public var text: AnnotatedString? = null
  @JvmField public var textColor: Long = 0L
  @JvmField public var inlineContent: LinkedHashMap<*, *>? = null
  @JvmField public var textStyle: TextStyle? = null

  public override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): Any? {
    val timestampContent = TimestampContent(1)
    timestampContent.label = timestampLabel
    timestampContent.color = timestampColor
    timestampContent.icon = timestampIcon
    timestampContent.flag = timestampFlag
    val timestampPlaceables = (scope.subcompose(
      "ts", composableLambdaInstance(1713984696, true, timestampContent) as @Composable () -> Unit
    ) as Iterable<Measurable>).map { it.measure(Constraints()) }
    // An empty timestamp slot gives a width and height of 0.
    val timestampWidth = timestampPlaceables.maxOfOrNull { it.width } ?: 0
    val timestampHeight = timestampPlaceables.maxOfOrNull { it.height } ?: 0
    val lastTimestamp = timestampPlaceables.lastOrNull()
    // If there is no LastBaseline, the timestamp's height stands in for its baseline. Its bottom
    // edge is then aligned with the text's last baseline.
    val timestampBaseline = if (lastTimestamp != null) {
      val baseline = lastTimestamp.get(LastBaseline)
      if (baseline == Int.MIN_VALUE) timestampHeight else baseline
    } else {
      timestampHeight
    }

    // The text content stores its layout result here while being composed.
    val layoutResultRef = Ref.ObjectRef<Any?>()
    val textContent = MessageTextContent(0)
    textContent.text = text
    textContent.color = textColor
    textContent.inlineContent = inlineContent
    textContent.style = textStyle
    textContent.layoutResultRef = layoutResultRef
    // Only maxWidth is bounded and minWidth is 0, so the text may be narrower than the incoming
    // minimum. That minimum is applied to the whole layout below.
    val textPlaceables = (scope.subcompose(
      "text", composableLambdaInstance(-1225992182, true, textContent) as @Composable () -> Unit
    ) as Iterable<Measurable>).map { it.measure(Constraints(maxWidth = constraints.maxWidth)) }
    var height = textPlaceables.maxOfOrNull { it.height } ?: 0
    val textWidth = textPlaceables.maxOfOrNull { it.width } ?: 0

    // requireNotNull throws IllegalArgumentException if the text composable did not report a
    // layout during this measure.
    val layoutResult = requireNotNull(layoutResultRef.element) as TextLayoutResult
    // Index lineCount - 1 is the last line. Its right edge, truncated to Int, is where the free
    // space on that line begins.
    val lastLineRight = layoutResult.getLineRight(layoutResult.lineCount - 1).toInt()
    // The timestamp goes next to the last text line when there is room for it.
    val fitsOnLastLine = !multiline && constraints.maxWidth - lastLineRight >= timestampWidth + inlineSpacing
    var width = if (fitsOnLastLine) {
      // Continuing the fitting example with textWidth 250: max(250, 268) = 268, which is under
      // 300, so the width is 268.
      minOf(maxOf(textWidth, lastLineRight + inlineSpacing + timestampWidth), constraints.maxWidth)
    } else {
      minOf(maxOf(textWidth, timestampWidth), constraints.maxWidth)
    }
    // Applied last, so that a short message still fills the minimum width the parent requires.
    if (width < constraints.minWidth) {
      width = constraints.minWidth
    }
    // The timestamp is right-aligned within the final width in both placements.
    val timestampX = width - timestampWidth
    val timestampY: Int
    if (fitsOnLastLine) {
      // Aligns the timestamp's baseline with the text's last baseline. For a last baseline at 20px
      // and a timestamp baseline of 14px, the timestamp's top is at y 6.
      timestampY = layoutResult.lastBaseline.toInt() - timestampBaseline
    } else {
      // Below the text, the gap is spacing in single-line mode and multilineSpacing when multiline
      // is set. The layout grows by that gap plus the timestamp's height.
      timestampY = (if (!multiline) spacing else multilineSpacing) + height
      height = timestampY + timestampHeight
    }

    val placement = MessageLayoutPlacement()
    placement.textPlaceables = textPlaceables
    placement.timestampPlaceables = timestampPlaceables
    placement.timestampX = timestampX
    placement.timestampY = timestampY
    return scope.layout(width, height, placementBlock = placement)
  }
}

/** The time and status of a message text (TextMeasurePolicy's "ts" slot). */
class TimestampContent(@JvmField val kind: Int) : (Composer, Int) -> Unit {
  @JvmField var label: String? = null
  @JvmField var color: Long = 0L
  @JvmField var icon: Int? = null
  @JvmField var flag: Boolean = false

  override fun invoke(composer: Composer, changed: Int) {
    // A null label is shown as an empty string.
    MediaMessageUtils.MessageStatusText(null, label ?: "", color, 0L, icon, flag, composer, 0, 9)
  }
}

/** The message text itself (TextMeasurePolicy's "text" slot); its layout goes to layoutResultRef. */
class MessageTextContent(@JvmField val kind: Int) : (Composer, Int) -> Unit {
  @JvmField var text: AnnotatedString? = null
  @JvmField var color: Long = 0L
  @JvmField var inlineContent: LinkedHashMap<*, *>? = null
  @JvmField var style: TextStyle? = null
  @JvmField var layoutResultRef: Ref.ObjectRef<Any?>? = null

  @Suppress("UNCHECKED_CAST")
  override fun invoke(composer: Composer, changed: Int) {
    TextComposable.run(composer) {
      // text and style must be non-null, or !! throws. A null inlineContent becomes an empty map.
      // onTextLayout fills the ref that TextMeasurePolicy reads right after subcompose.
      Text(
        text!!,
        color = Color(color.toULong()),
        inlineContent = (inlineContent ?: LinkedHashMap<String, InlineTextContent>()) as Map<String, InlineTextContent>,
        onTextLayout = { layoutResultRef!!.element = it },
        style = style!!,
      )
    }
  }
}

/** Places the text at the top left and the time at (timestampX, timestampY). */
class MessageLayoutPlacement : (Placeable.PlacementScope) -> Unit {
  @JvmField var textPlaceables: List<Placeable> = emptyList()
  @JvmField var timestampPlaceables: List<Placeable> = emptyList()
  @JvmField var timestampX: Int = 0
  @JvmField var timestampY: Int = 0

  override fun invoke(scope: Placeable.PlacementScope) {
    with(scope) {
      // placeRelative mirrors the x position in right-to-left layouts, so the timestamp moves to
      // the left side there.
      textPlaceables.forEach { it.placeRelative(0, 0) }
      timestampPlaceables.forEach { it.placeRelative(timestampX, timestampY) }
    }
  }
}
