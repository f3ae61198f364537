/*
 * Switches the screen mode to TextMode by emitting it on stateFlow.
 */
package com.melronix.media.presentation.sending.viewmodel

import unnamed.TextMode

private suspend fun SendingScreenViewModel.`onIntent$10`() {
    stateFlow.emit(TextMode)
}
