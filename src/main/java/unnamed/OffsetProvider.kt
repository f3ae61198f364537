/*
 * Turns an animatable float into a horizontal pixel offset; the animatable must be set before the
 * first invoke.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/** Case 1: the shaken message's offset (ShakeModifier): the animatable's value, horizontally. */
class OffsetProvider(@JvmField val label: Int) : (Density) -> IntOffset {
    @JvmField
    var animatable: Animatable<Float, AnimationVector1D>? = null

    /**
     * Rounds to the nearest pixel, so 2.6 gives 3 and -2.6 gives -3; y stays 0, and a null
     * animatable throws.
     */
    override fun invoke(density: Density): IntOffset = IntOffset(animatable!!.value.roundToInt(), 0)
}
