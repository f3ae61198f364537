/*
 * Forwards an update intent's chat id and group type to emitGroupTypeChange in the view model's
 * scope.
 */
package com.melronix.chat.presentation.chatmembers.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun ChatMembersViewModel.onIntent(intent: ChatIntent.Update) {
    viewModelScope.launch {
        emitGroupTypeChange(intent.chatId, intent.groupType)
    }
}
