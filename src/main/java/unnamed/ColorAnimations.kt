package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * animateColorAsState for Java callers (its JVM name is mangled): the colour as its packed Long
 * value; as in the compiled call, mask bit 2 leaves the spring default spec.
 */
object ColorAnimations {
    @JvmStatic
    fun animateColorAsState(color: Long, spec: AnimationSpec<Color>?, composer: Composer, changed: Int, mask: Int): State<Color> {
        val target = Color(color.toULong())
        val animationSpec: AnimationSpec<Color> = if (mask and 2 != 0 || spec == null) spring() else spec
        val block: @Composable () -> State<Color> = { animateColorAsState(target, animationSpec, label = "ColorAnimation") }
        @Suppress("UNCHECKED_CAST")
        return (block as (Composer, Int) -> State<Color>).invoke(composer, 0)
    }

    /** The current colour of an animated colour state, as its packed Long value. */
    @JvmStatic
    fun packedValue(state: State<Color>): Long = state.value.value.toLong()
}
