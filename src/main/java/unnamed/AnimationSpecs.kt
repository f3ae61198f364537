package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.CubicBezierEasing as BezierEasing
import androidx.compose.foundation.interaction.DragInteraction.Start as DragStartEvent
import androidx.compose.foundation.interaction.FocusInteraction.Focus as FocusEvent
import androidx.compose.foundation.interaction.HoverInteraction.Enter as HoverEnterEvent
import androidx.compose.foundation.interaction.Interaction as InteractionEvent
import androidx.compose.foundation.interaction.PressInteraction.Press as PressEvent
import androidx.compose.ui.unit.Dp as DimensionValue

/**
 * Animation specs picked by [animateFloat].
 */
object AnimationSpecs {
    val DefaultTween: TweenSpec<DimensionValue> = TweenSpec<DimensionValue>(120, easing = FastOutSlowInEasing)

    val MediumTween: TweenSpec<DimensionValue> = TweenSpec<DimensionValue>(
        150,
        easing = BezierEasing(0.4f, 0.0f, 0.6f, 1.0f),
    )

    val FastTween: TweenSpec<DimensionValue> = TweenSpec<DimensionValue>(
        120,
        easing = BezierEasing(0.4f, 0.0f, 0.6f, 1.0f),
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
suspend fun Animatable<DimensionValue, *>.animateFloat(
    value: Float,
    easing: InteractionEvent?,
    spring: InteractionEvent?,
) {
    // A non-null spring event takes precedence over easing, even when it matches no spec and the
    // value therefore snaps.
    val finalSpec: TweenSpec<DimensionValue>? = if (spring != null) {
        when (spring) {
            is PressEvent,
            is DragStartEvent,
            is HoverEnterEvent,
            is FocusEvent,
            -> AnimationSpecs.DefaultTween
            else -> null
        }
    } else if (easing != null) {
        when (easing) {
            is PressEvent,
            is DragStartEvent,
            -> AnimationSpecs.MediumTween
            is HoverEnterEvent -> AnimationSpecs.FastTween
            is FocusEvent -> AnimationSpecs.MediumTween
            else -> null
        }
    } else {
        null
    }

    val target = DimensionValue(value)
    if (finalSpec != null) {
        animateTo(target, finalSpec)
    } else {
        // Snapping applies the value immediately, with no animation.
        snapTo(target)
    }
}
