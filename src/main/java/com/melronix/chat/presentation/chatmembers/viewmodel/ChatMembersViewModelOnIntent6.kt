/*
 * Matches members against a search query and replaces only the contacts of the current StateA. It
 * leaves the count and type unchanged.
 */
package com.melronix.chat.presentation.chatmembers.viewmodel

import androidx.lifecycle.viewModelScope
import com.melronix.chat.presentation.chatmembers.model.MembersType
import kotlinx.coroutines.launch

/**
 * Search the members of the chat
 */
internal fun ChatMembersViewModel.onIntent(intent: SearchIntent) {
    viewModelScope.launch {
        // An empty query restores the list last kept by the filter intent.
        val members = if (intent.query.isEmpty()) {
            shownMembers
        } else {
            // ALL searches initialMembers and USERS searches the user members. Every other type
            // searches the shown list.
            when (intent.type) {
                MembersType.ALL -> initialMembers
                MembersType.USERS -> getUserMembers()
                else -> shownMembers
            }.filter {
                // Name, email, username and keywords are joined with spaces and then trimmed.
                val text = "${it.name} ${it.email} ${it.username} ${it.keywords.joinToString(" ")}".trim()
                searchMatcher.containsAllWords(text, intent.query)
            }
        }

        // The state is checked only after filtering, so that work is done even when the result is
        // dropped.
        val currentState = membersState.value as? SlotState.StateA ?: return@launch
        membersState.value = currentState.copy(contacts = members)
    }
}
