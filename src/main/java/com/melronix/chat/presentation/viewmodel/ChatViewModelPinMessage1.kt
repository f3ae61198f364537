/*
 * Pins a message through the repository, cast to MessageRepositoryImp, and emits the resolved
 * result on chatState, or ErrorEvent if anything throws.
 */
package com.melronix.chat.presentation.viewmodel

import com.melronix.chat.data.repository.MessageRepositoryImp
import unnamed.ErrorEvent

private suspend fun ChatViewModel.pinMessage1(id: String, i: String) {
    try {
        val raw = (soundRepository.repository as MessageRepositoryImp).pinMessage(id, i)
        // resolveRoType is reached through permissionChecker's scope.
        with(permissionChecker) {
            chatState.emit(raw.resolveRoType())
        }
    } catch (e: Exception) {
        chatState.emit(ErrorEvent)
    }
}
