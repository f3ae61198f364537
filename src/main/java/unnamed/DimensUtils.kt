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
    @JvmField val ARRANGEMENT: Arrangement.Vertical = Arrangement.Top
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val defaultArrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(0.dp)
    @JvmField val DEFAULT_SPACING: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(0.dp)

    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    @JvmStatic fun spacing(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
