package unnamed

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.scaleOut
import androidx.compose.ui.graphics.TransformOrigin

/**
 * Java entry to compose-animation's scaleOut, whose TransformOrigin parameter (a value class) makes
 * its JVM name mangled. The origin comes as TransformOrigin's packed long (pivot x in the high 32
 * bits, pivot y in the low ones, each a float's bits).
 */
object ExitTransitions {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun scaleOut(animationSpec: Any, targetScale: Float, transformOrigin: Long): ExitTransition =
        scaleOut(
            animationSpec as FiniteAnimationSpec<Float>,
            targetScale,
            TransformOrigin(
                Float.fromBits((transformOrigin ushr 32).toInt()),
                Float.fromBits(transformOrigin.toInt())
            )
        )
}
