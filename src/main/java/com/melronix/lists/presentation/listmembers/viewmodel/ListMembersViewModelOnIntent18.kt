/*
 * Emits OpenCircleEvent with the circle id, then sets uiState to SuccessState4.Done whatever it
 * held before.
 */
package com.melronix.lists.presentation.listmembers.viewmodel

import unnamed.OpenCircle
import unnamed.OpenCircleEvent
import unnamed.SuccessState4

internal suspend fun ListMembersViewModel.onOpenCircle(intent: OpenCircle) {
    eventFlow.emit(OpenCircleEvent(intent.circleId))
    uiState.value = SuccessState4.Done
}
