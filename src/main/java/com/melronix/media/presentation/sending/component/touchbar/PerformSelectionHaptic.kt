package com.melronix.media.presentation.sending.component.touchbar

import unnamed.ChatSettingsHelper
import unnamed.HapticFeedbackHelper
import unnamed.TouchbarState

/**
 * Perform a haptic feedback if the start selector or end selector was selected.
 *
 * @param state TouchbarState
 * @param callback ChatSettingsHelper
 */
internal fun performSelectionHaptic(state: TouchbarState, callback: ChatSettingsHelper) {
    // Both start and end handles share the long-press feedback, so a handle grab feels the same on
    // either edge.
    if (state.startSelected || state.endSelected) {
        callback.performHaptic(HapticFeedbackHelper.LongPress)
    }
}
