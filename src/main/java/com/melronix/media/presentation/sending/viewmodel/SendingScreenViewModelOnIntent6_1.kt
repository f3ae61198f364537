/*
 * Asks the screen to show the keyboard by emitting ShowKeyboard on uiState.
 */
package com.melronix.media.presentation.sending.viewmodel

import unnamed.ShowKeyboard

private suspend fun SendingScreenViewModel.`onIntent$6$1`() {
    uiState.emit(ShowKeyboard)
}
