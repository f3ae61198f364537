/*
 * Forwards the selected session's id as the same side effect the removal request sends.
 */
package com.melronix.chat.presentation.chatgroupmembers.viewmodel

import unnamed.SessionSelected
import unnamed.SessionSelectedEvent

internal suspend fun ChatGroupMembersViewModel.emitSessionSelected(sessionDto: SessionSelected) {
    mutableSideEffects.emit(SessionSelectedEvent(sessionDto.id))
}
