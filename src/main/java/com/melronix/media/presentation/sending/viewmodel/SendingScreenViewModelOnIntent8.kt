/*
 * Asks the screen to close by emitting CloseScreen on uiState.
 */
package com.melronix.media.presentation.sending.viewmodel

import unnamed.CloseScreen

private suspend fun SendingScreenViewModel.`onIntent$8`() {
    uiState.emit(CloseScreen)
}
