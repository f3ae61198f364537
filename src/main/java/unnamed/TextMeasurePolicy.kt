package unnamed

import kotlin.jvm.internal.Ref
import androidx.compose.runtime.internal.composableLambdaInstance

public class TextMeasurePolicy : (DensityHolder, Constraints) -> Any? {
  public var multiline: Boolean = false
  public var inlineSpacing: Int = 0
  public var multilineSpacing: Int = 0
  public var spacing: Int = 0
  public var timestampLabel: String? = null
  public var timestampColor: Long = 0L
  public var timestampIcon: Int? = null
  public var timestampFlag: Boolean = false
  public var text: MessageText? = null
  public var textColor: Long = 0L
  public var inlineContent: LinkedHashMap<*, *>? = null
  public var textStyle: MessageTextStyle? = null

  public override fun invoke(scope: DensityHolder, constraints: Constraints): Any? {
    val timestampContent = TimestampContent(1)
    timestampContent.label = timestampLabel
    timestampContent.color = timestampColor
    timestampContent.icon = timestampIcon
    timestampContent.flag = timestampFlag
    val timestampPlaceables = (scope.subcompose(
      composableLambdaInstance(1713984696, true, timestampContent), "ts"
    ) as Iterable<Measurable>).map { it.measure(Constraints()) }
    val timestampWidth = timestampPlaceables.maxOfOrNull { it.width } ?: 0
    val timestampHeight = timestampPlaceables.maxOfOrNull { it.height } ?: 0
    val lastTimestamp = timestampPlaceables.lastOrNull()
    // Int.MIN_VALUE means the timestamp has no such baseline, so its bottom edge (height) stands
    // in for it.
    val timestampBaseline = if (lastTimestamp != null) {
      val baseline = lastTimestamp.get(androidx.compose.ui.layout.a.b)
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
    val textPlaceables = (scope.subcompose(
      composableLambdaInstance(-1225992182, true, textContent), "text"
    ) as Iterable<Measurable>).map { it.measure(Constraints(maxWidth = constraints.maxWidth)) }
    var height = textPlaceables.maxOfOrNull { it.height } ?: 0
    val textWidth = textPlaceables.maxOfOrNull { it.width } ?: 0

    // The text content must have stored its layout result during subcompose, or this throws.
    val layoutResult = requireNotNull(layoutResultRef.element) as TextLayoutInfo
    // Right edge of the last line; assumes the text has at least one line.
    val lastLineRight = layoutResult.getLineRight(layoutResult.paragraph.lineCount - 1).toInt()
    // The timestamp goes next to the last text line when there is room for it.
    val fitsOnLastLine = !multiline && constraints.maxWidth - lastLineRight >= timestampWidth + inlineSpacing
    var width = if (fitsOnLastLine) {
      minOf(maxOf(textWidth, lastLineRight + inlineSpacing + timestampWidth), constraints.maxWidth)
    } else {
      minOf(maxOf(textWidth, timestampWidth), constraints.maxWidth)
    }
    // The constraint minimum wins over the measured width.
    if (width < constraints.minWidth) {
      width = constraints.minWidth
    }
    // The timestamp is right-aligned within the final width.
    val timestampX = width - timestampWidth
    val timestampY: Int
    if (fitsOnLastLine) {
      // Aligns the timestamp baseline with the last baseline of the text.
      timestampY = layoutResult.lastBaseline.toInt() - timestampBaseline
    } else {
      // Otherwise the timestamp goes below the text, separated by spacing or multilineSpacing, and
      // height grows to include it.
      timestampY = (if (!multiline) spacing else multilineSpacing) + height
      height = timestampY + timestampHeight
    }

    val placement = MessageLayoutPlacement()
    placement.textPlaceables = textPlaceables
    placement.timestampPlaceables = timestampPlaceables
    placement.timestampX = timestampX
    placement.timestampY = timestampY
    return scope.layout(width, height, placement)
  }
}
