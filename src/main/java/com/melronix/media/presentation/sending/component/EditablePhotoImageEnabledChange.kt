package com.melronix.media.presentation.sending.component

import unnamed.ComposeLambdaWithParam
import unnamed.ToggleState

fun notifyEnabledChange(
    state: ToggleState,
    onChange: ComposeLambdaWithParam
) {
    // Forwards only the current enabled flag.
    onChange(state.enabled)
}
