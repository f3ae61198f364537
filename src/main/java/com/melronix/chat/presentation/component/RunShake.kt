package com.melronix.chat.presentation.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.keyframes

/**
 * Runs the shake animation when one was requested.
 *
 * @param shouldShake whether a shake was just requested
 * @param offsetAnimatable animation driven back to 0
 * @param onFinished called once the shake finishes
 */
internal suspend fun runShake(
    shouldShake: Boolean,
    offsetAnimatable: Animatable<Float, AnimationVector1D>,
    onFinished: () -> Any?,
) {
    if (shouldShake) {
        // Completes only after the offset returns to 0, so onFinished runs after the animation.
        offsetAnimatable.animateTo(0f, keyframes {})
        // Not called when no shake was requested.
        onFinished()
    }
}
