/*
 * Passes the toggle's current enabled flag to the supplied callback once.
 */
package com.melronix.media.presentation.sending.component

import unnamed.ToggleState

fun notifyEnabledChange(
    state: ToggleState,
    onChange: (Any?) -> Any?
) {
    onChange(state.enabled)
}
