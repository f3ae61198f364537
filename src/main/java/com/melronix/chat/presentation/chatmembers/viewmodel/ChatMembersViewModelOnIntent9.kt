/*
 * Turns a refresh intent into a RefreshEvent that carries its chat id, emitted on the members
 * event stream.
 */
package com.melronix.chat.presentation.chatmembers.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun ChatMembersViewModel.onIntent(intent: ChatIntent.Refresh) {
    viewModelScope.launch {
        membersEvents.emit(RefreshEvent(intent.chatId))
    }
}
