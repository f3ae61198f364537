/*
 * Asks the screen to open the camera by emitting OpenCamera on uiState.
 */
package com.melronix.media.presentation.sending.viewmodel

import unnamed.OpenCamera

private suspend fun SendingScreenViewModel.`onIntent$24$1`() {
    uiState.emit(OpenCamera)
}
