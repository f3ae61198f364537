/*
 * Handles a filter intent by choosing the member list for the selected type. It keeps that list as
 * the shown members and writes it into the current StateA, together with its count and type.
 */
package com.melronix.chat.presentation.chatmembers.viewmodel

import androidx.lifecycle.viewModelScope
import com.melronix.chat.presentation.chatmembers.model.MembersType
import kotlinx.coroutines.launch

/**
 * Shows only the members of the chosen type.
 */
internal fun ChatMembersViewModel.onIntent(intent: ChatIntent.Filter) {
    viewModelScope.launch {
        // Only StateA carries contacts. In any other state the filter is dropped with no change.
        val currentState = membersState.value as? SlotState.StateA ?: return@launch

        val members = when (intent.type) {
            MembersType.ALL -> allMembers
            // SELECTED draws from initialMembers, not allMembers. It keeps the members whose id is
            // in the state's admins.
            MembersType.SELECTED -> initialMembers.filter { it.id in currentState.admins }
            MembersType.USERS -> getUserMembers()
            // Circle and bot lists keep only members that also appear in allMembers.
            MembersType.CIRCLES -> getMembersOf(MembersType.CIRCLES).filter { it in allMembers }
            MembersType.BOTS -> getMembersOf(MembersType.BOTS).filter { it in allMembers }
        }
        // A later empty search query brings back this list.
        shownMembers = members

        val shownMemberList = members.map { userMapper.toModel(it) }

        membersState.value = currentState.copy(
                contacts = members,
                memberCount = memberCountCalculator.count(shownMemberList),
                membersType = intent.type
        )
    }
}
