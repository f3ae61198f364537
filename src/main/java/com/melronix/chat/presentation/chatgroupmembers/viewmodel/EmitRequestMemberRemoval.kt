/*
 * Emits a session-selected side effect with the member's id; nothing is removed here.
 */
package com.melronix.chat.presentation.chatgroupmembers.viewmodel

import unnamed.MemberEntity
import unnamed.SessionSelectedEvent

internal suspend fun ChatGroupMembersViewModel.emitRequestMemberRemoval(memberId: MemberEntity) {
    mutableSideEffects.emit(
        SessionSelectedEvent(memberId.id)
    )
}
