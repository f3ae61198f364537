/*
 * Downloads the attachment whose id the download intent holds, then emits an open-view-chooser
 * intent with the downloaded file and its mime type; other intents are ignored.
 */
package com.melronix.openmedia.presentation.viewmodel

import com.melronix.openmedia.presentation.model.DownloadAttachment
import com.melronix.openmedia.presentation.model.OpenMediaIntent
import unnamed.OpenViewChooser

private suspend fun OpenMediaViewModel.onIntent(
    intent: OpenMediaIntent
) {
    when (intent) {
            is DownloadAttachment -> {
                // Inside this block, file and mimeType are looked up on the download result before
                // the view model.
                with(attachmentHolder.downloader.download(intent.id)) {
                    intentFlow.emit(
                        OpenViewChooser(
                            file,
                            mimeType
                        )
                    )
                }
            }

            else -> {}
        }
}
