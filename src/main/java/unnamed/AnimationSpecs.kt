package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.foundation.interaction.DragInteraction.Start
import androidx.compose.foundation.interaction.FocusInteraction.Focus
import androidx.compose.foundation.interaction.HoverInteraction.Enter
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction.Press
import androidx.compose.ui.unit.Dp

/**
 * Animation specs picked by [animateFloat].
 */
object AnimationSpecs {
    val DefaultTween: TweenSpec<Dp> = TweenSpec<Dp>(120, easing = FastOutSlowInEasing)

    val MediumTween: TweenSpec<Dp> = TweenSpec<Dp>(
        150,
        easing = CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f),
    )

    val FastTween: TweenSpec<Dp> = TweenSpec<Dp>(
        120,
        easing = CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f),
    )

    /**
     * tween(durationMillis, delayMillis, easing) as the compiled Java callers call it: bit 2 of
     * [mask] leaves the delay at 0 and bit 4 the easing at FastOutSlowInEasing.
     */
    @JvmStatic
    fun <T> tween(durationMillis: Int, mask: Int, easing: androidx.compose.animation.core.Easing?): TweenSpec<T> =
        TweenSpec(durationMillis, 0, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)
}

/**
 * Animates to [value] with a spec chosen from the given events, or snaps when none applies.
 */
suspend fun Animatable<Dp, *>.animateFloat(
    value: Float,
    easing: Interaction?,
    spring: Interaction?,
) {
    // A non-null spring event takes precedence over easing, even when it matches no spec and the
    // value therefore snaps.
    val finalSpec: TweenSpec<Dp>? = if (spring != null) {
        when (spring) {
            is Press,
            is Start,
            is Enter,
            is Focus,
            -> AnimationSpecs.DefaultTween
            else -> null
        }
    } else if (easing != null) {
        when (easing) {
            is Press,
            is Start,
            -> AnimationSpecs.MediumTween
            is Enter -> AnimationSpecs.FastTween
            is Focus -> AnimationSpecs.MediumTween
            else -> null
        }
    } else {
        null
    }

    val target = Dp(value)
    if (finalSpec != null) {
        animateTo(target, finalSpec)
    } else {
        // Snapping applies the value immediately, with no animation.
        snapTo(target)
    }
}
