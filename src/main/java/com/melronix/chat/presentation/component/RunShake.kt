package com.melronix.chat.presentation.component

import androidx.compose.animation.core.a
import unnamed.AnimationSpecs

/**
 * Runs the shake animation when one was requested.
 *
 * @param shouldShake whether a shake was just requested
 * @param offsetAnimatable animation driven back to 0
 * @param onFinished called once the shake finishes
 */
internal suspend fun runShake(
    shouldShake: Boolean,
    offsetAnimatable: a,
    onFinished: () -> Any?,
) {
    if (shouldShake) {
        // Completes only after the offset returns to 0, so onFinished runs after the animation.
        offsetAnimatable.c(0f, AnimationSpecs.create {})
        // Not called when no shake was requested.
        onFinished()
    }
}
