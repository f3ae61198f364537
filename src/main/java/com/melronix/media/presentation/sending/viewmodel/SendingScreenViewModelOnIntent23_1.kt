/*
 * Asks the screen to open the gallery by emitting OpenGallery on uiState.
 */
package com.melronix.media.presentation.sending.viewmodel

import unnamed.OpenGallery

private suspend fun SendingScreenViewModel.`onIntent$23$1`() {
    uiState.emit(OpenGallery)
}
