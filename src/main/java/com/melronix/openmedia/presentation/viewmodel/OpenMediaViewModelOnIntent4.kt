/*
 * Answers a delete-message intent by emitting a message-deleting intent with the same message id;
 * nothing is deleted here.
 */
package com.melronix.openmedia.presentation.viewmodel

import com.melronix.openmedia.presentation.model.DeleteMessage
import com.melronix.openmedia.presentation.model.MessageDeleting
import com.melronix.openmedia.presentation.model.OpenMediaIntent

private suspend fun OpenMediaViewModel.onIntent(
    intent: OpenMediaIntent
) {
    // Every other intent type is ignored.
    when (intent) {
            is DeleteMessage -> {
                intentFlow.emit(
                    MessageDeleting(
                        intent.messageId
                    )
                )
            }
            else -> {}
        }
}
