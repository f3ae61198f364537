/*
 * Switches the screen mode to StickerMode by emitting it on stateFlow.
 */
package com.melronix.media.presentation.sending.viewmodel

import unnamed.StickerMode

private suspend fun SendingScreenViewModel.`onIntent$25`() {
    stateFlow.emit(StickerMode)
}
