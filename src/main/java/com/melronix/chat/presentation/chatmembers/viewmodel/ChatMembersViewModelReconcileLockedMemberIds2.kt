/*
 * Hands the id set straight to the repository without switching threads itself.
 */
package com.melronix.chat.presentation.chatmembers.viewmodel

internal fun ChatMembersViewModel.storeLockedMemberIds(memberIds: Set<String>) =
        lockedMemberIdsRepository.updateLockedMemberIds(memberIds)
