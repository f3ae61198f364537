/*
 * Turns an attachment click into an attachment-loading intent that carries the click's name and
 * size, and emits it on the view model's intent flow.
 */
package com.melronix.openmedia.presentation.viewmodel

import com.melronix.openmedia.presentation.model.AttachmentClick
import com.melronix.openmedia.presentation.model.AttachmentLoading
import com.melronix.openmedia.presentation.model.OpenMediaIntent

private suspend fun OpenMediaViewModel.onIntent(
    intent: OpenMediaIntent
) {
    // Any other intent type is ignored here.
    when (intent) {
            is AttachmentClick -> {
                intentFlow.emit(
                    AttachmentLoading(
                        intent.name, intent.size
                    )
                )
            }

            else -> {}
        }
}
