package unnamed

import androidx.compose.animation.core.Animatable

/**
 * Animation specs picked by [animateFloat].
 */
object AnimationSpecs {
    val DefaultTween: TweenAnimation = TweenAnimation(120, StandardEasing.value, 2)

    val MediumTween: TweenAnimation = TweenAnimation(
        150,
        BezierEasing(0.4f, 0.0f, 0.6f, 1.0f),
        2,
    )

    val FastTween: TweenAnimation = TweenAnimation(
        120,
        BezierEasing(0.4f, 0.0f, 0.6f, 1.0f),
        2,
    )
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
    val finalSpec: TweenAnimation? = if (spring != null) {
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

    val target = DimensionValue.of(value)
    if (finalSpec != null) {
        animateTo(target, finalSpec)
    } else {
        // Snapping applies the value immediately, with no animation.
        snapTo(target)
    }
}
