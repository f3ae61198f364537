package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * The arrangements of compose foundation-layout (Arrangement) under the names the Java callers use.
 * Spacings are plain dp floats, because Arrangement.spacedBy takes a Dp, whose JVM name Java can't
 * call. The defaults that callers pass to both rows and columns are a zero spacing, which places
 * children from the start of a row and the top of a column.
 */
object DimensUtils {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val ARRANGE_TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val TOP_ARRANGEMENT: Arrangement.Vertical = Arrangement.Top
    @JvmField val topArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val columnTop: Arrangement.Vertical = Arrangement.Top
    @JvmField val verticalTop: Arrangement.Vertical = Arrangement.Top
    @JvmField val VERTICAL: Arrangement.Vertical = Arrangement.Top
    @JvmField val COLUMN_ARRANGEMENT: Arrangement.Vertical = Arrangement.Top
    @JvmField val columnArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val verticalArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val ARRANGEMENT: Arrangement.Vertical = Arrangement.Top
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val bottom: Arrangement.Vertical = Arrangement.Bottom

    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val ARRANGE_START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val rowStart: Arrangement.Horizontal = Arrangement.Start
    @JvmField val horizontalStart: Arrangement.Horizontal = Arrangement.Start
    @JvmField val horizontalArrangement: Arrangement.Horizontal = Arrangement.Start
    @JvmField val rowArrangement: Arrangement.Horizontal = Arrangement.Start
    @JvmField val innerRowArrangement: Arrangement.Horizontal = Arrangement.Start
    @JvmField val outerRowArrangement: Arrangement.Horizontal = Arrangement.Start
    @JvmField val headerArrangement: Arrangement.Horizontal = Arrangement.Start
    @JvmField val end: Arrangement.Horizontal = Arrangement.End

    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val VERTICAL_CENTER: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val SPACE_BETWEEN: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val defaultArrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(0.dp)
    @JvmField val DEFAULT_SPACING: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(0.dp)

    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    @JvmStatic fun spacing(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
