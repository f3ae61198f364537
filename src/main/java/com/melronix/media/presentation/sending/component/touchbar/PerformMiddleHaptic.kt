package com.melronix.media.presentation.sending.component.touchbar

import unnamed.ChatSettingsHelper
import unnamed.HapticFeedbackHelper
import unnamed.TouchbarState

/**
 * Perform a haptic feedback if the center selector was selected.
 *
 * @param state TouchbarState
 * @param callback ChatSettingsHelper
 */
internal fun performMiddleHaptic(state: TouchbarState, callback: ChatSettingsHelper) {
    // The centre selector uses the lighter text-handle-move feedback, distinguishing it from
    // grabbing the start or end handle.
    if (state.middleSelected) {
        callback.performHaptic(HapticFeedbackHelper.TextHandleMove)
    }
}
