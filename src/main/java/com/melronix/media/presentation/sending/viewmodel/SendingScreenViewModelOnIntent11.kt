/*
 * Switches the screen mode to CropMode by emitting it on stateFlow.
 */
package com.melronix.media.presentation.sending.viewmodel

import unnamed.CropMode

private suspend fun SendingScreenViewModel.`onIntent$11`() {
    stateFlow.emit(CropMode)
}
