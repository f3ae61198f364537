package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/**
 * How ChatUtils.TailBubble lays out its two slots: the top slot (the quoted message of a reply) over
 * the bubble's content, both at least cornerRadius dp wide (the bubble's least width, BubbleSizes),
 * the content at least as wide as the top slot.
 */
class TailMeasurePolicy : MeasurePolicy {
    /** The width of the content's last layout, written by its ArrayCaptureLambda (TailBubble). */
    @JvmField var tailState: IntArray? = null
    @JvmField var cornerRadius: Float = 0f

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // The content is the first child, the top slot the second (TailBubble composes them so).
        val least = minOf(cornerRadius.dp.roundToPx(), constraints.maxWidth)
        val top = measurables[1].measure(constraints.copy(minWidth = least, minHeight = 0))
        val content = measurables[0].measure(constraints.copy(minWidth = maxOf(least, top.width), minHeight = 0))
        val width = maxOf(content.width, top.width).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = (top.height + content.height).coerceIn(constraints.minHeight, constraints.maxHeight)
        return layout(width, height) {
            top.placeRelative(0, 0)
            content.placeRelative(0, top.height)
        }
    }
}

/**
 * The layout block TailBubble gives a text-like bubble's content (kind 2): measures it as it is and
 * writes its width to array[0].
 */
class ArrayCaptureLambda(@JvmField val kind: Int) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    @JvmField var array: IntArray? = null

    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        array!![0] = placeable.width
        return scope.layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
    }
}
