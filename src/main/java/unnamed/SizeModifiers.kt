/*
 * Builds layout modifiers for Java callers. Each function turns its float into dp and forwards it
 * to the matching foundation-layout call, chained after the modifier passed in. Several names are
 * aliases for one call. Results are new chained modifiers; the input modifier is left as it was.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The size modifiers of compose foundation-layout (SizeKt) as the Java callers use them: sizes are
 * plain dp floats, because the Dp-taking functions of SizeKt have mangled names Java can't call.
 * In the `mask` forms a set bit 1 leaves the first bound unspecified and bit 2 the second.
 */
object SizeModifiers {
    /**
     * Built once with no fraction, so it takes the full incoming max width and height. The four
     * fields below all point to this same instance.
     */
    @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()
    @JvmField val FILL_MAX_SIZE: Modifier = fillMaxSize
    @JvmField val fill: Modifier = fillMaxSize
    @JvmField val fillMaxSizeElement: Modifier = fillMaxSize
    @JvmField val fillModifier: Modifier = fillMaxSize

    /**
     * Returns Dp.Unspecified when bit is set in mask, which leaves that bound open. Example: mask
     * 2 with value 300 gives Unspecified. With mask 0 every bound becomes its dp value.
     */
    private fun bound(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp.Unspecified else value.dp

    /**
     * fraction is the share of the incoming max width to fill, e.g. 0.5f takes half of it.
     */
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
    @JvmStatic fun fillHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
    @JvmStatic fun fillMaxSize(modifier: Modifier): Modifier = modifier.fillMaxSize()
    @JvmStatic fun fillMax(modifier: Modifier): Modifier = modifier.fillMaxSize()
    @JvmStatic fun fillMax(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    /**
     * Sets an exact width with the float read as dp, e.g. 16f gives 16.dp.
     */
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun withWidth(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun withHeight(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    /**
     * Sets width and height both to the same dp value.
     */
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun withSize(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun squareSize(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun paddingUniform(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float, mask: Int): Modifier = modifier.size(width.dp, height.dp)
    @JvmStatic fun widthAndHeight(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
    @JvmStatic fun paddingXY(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    @JvmStatic fun heightIn(modifier: Modifier, min: Float): Modifier = modifier.heightIn(min = min.dp)
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, mask: Int): Modifier = modifier.heightIn(min = min.dp)
    /**
     * Example: min 48, max 200, mask 1 gives heightIn(Unspecified, 200.dp), so only the upper
     * limit applies.
     */
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(bound(min, mask, 1), bound(max, mask, 2))
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(bound(min, mask, 1), bound(max, mask, 2))
    /**
     * Only the maximum is set; the minimum keeps the library default.
     */
    @JvmStatic fun widthAtMost(modifier: Modifier, max: Float): Modifier = modifier.widthIn(max = max.dp)
    @JvmStatic fun widthLimit(modifier: Modifier, max: Float): Modifier = modifier.widthIn(max = max.dp)
    /**
     * Applies min as both the minimum width and the minimum height, so the content is at least a
     * min-dp square.
     */
    @JvmStatic fun sizeIn(modifier: Modifier, min: Float): Modifier = modifier.sizeIn(minWidth = min.dp, minHeight = min.dp)
    /**
     * Uses the library defaults for wrapContentHeight: centred vertically and bounded by the
     * incoming max height.
     */
    @JvmStatic fun wrapContentHeight(modifier: Modifier, mask: Int): Modifier = modifier.wrapContentHeight()
}
