/*
 * Emits a back intent on the view model's intent flow.
 */
package com.melronix.openmedia.presentation.viewmodel

import com.melronix.openmedia.presentation.model.BackIntent

suspend fun OpenMediaViewModel.onBack() {
    intentFlow.emit(BackIntent)
}
