/*
 * Shows the discard-changes dialog on stateFlow, carrying the type from the intent, which must be
 * DiscardChangesRequested.
 */
package com.melronix.media.presentation.sending.viewmodel

import unnamed.DiscardChangesAware
import unnamed.DiscardChangesDialog
import unnamed.DiscardChangesRequested

private suspend fun SendingScreenViewModel.`onIntent$9`(intent: DiscardChangesAware) {
    val discardState = DiscardChangesDialog((intent as DiscardChangesRequested).type)
    stateFlow.emit(discardState)
}
