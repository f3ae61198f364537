/*
 * Handles leaving a chat by clearing the contact details. In StateA it then updates the locally
 * locked member ids.
 */
package com.melronix.chat.presentation.chatmembers.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun ChatMembersViewModel.onIntent(intent: ChatIntent.Leave) {
    viewModelScope.launch {
        // This is cleared before the state check, so the details close in any state.
        membersUiState.value = NoContactDetails

        val currentState = membersState.value as? SlotState.StateA ?: return@launch
        removeFromLocallyLockedMemberIds(intent.chatId, currentState.thisMember, allMembers)
    }
}
