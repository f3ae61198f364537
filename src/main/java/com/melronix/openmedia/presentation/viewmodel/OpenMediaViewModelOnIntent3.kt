/*
 * Maps a select-media intent to a media-selected intent with the same id and name, emitted on the
 * view model's intent flow.
 */
package com.melronix.openmedia.presentation.viewmodel

import com.melronix.openmedia.presentation.model.MediaSelected
import com.melronix.openmedia.presentation.model.OpenMediaIntent
import com.melronix.openmedia.presentation.model.SelectMedia

private suspend fun OpenMediaViewModel.onIntent(
    intent: OpenMediaIntent
) {
    // Other intent types fall through and do nothing.
    when (intent) {
            is SelectMedia -> {
                intentFlow.emit(
                    MediaSelected(
                        intent.id, intent.name
                    )
                )
            }

            else -> {}
        }
}
