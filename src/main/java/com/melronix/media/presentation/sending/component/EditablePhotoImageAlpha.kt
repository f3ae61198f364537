/*
 * Sets the target's float value to the source's while the toggle is disabled, and to zero while it
 * is enabled.
 */
package com.melronix.media.presentation.sending.component

import unnamed.Animatable2
import unnamed.ToggleState

fun updateAlpha(state: ToggleState, source: Animatable2, target: Animatable2) {
    if (!state.enabled) {
        target.floatValue = source.floatValue
    } else {
        target.floatValue = 0F
    }
}
