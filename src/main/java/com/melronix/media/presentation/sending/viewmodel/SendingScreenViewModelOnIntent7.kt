/*
 * Switches the screen mode to DrawMode by emitting it on stateFlow.
 */
package com.melronix.media.presentation.sending.viewmodel

import unnamed.DrawMode

private suspend fun SendingScreenViewModel.`onIntent$7`() {
    stateFlow.emit(DrawMode)
}
