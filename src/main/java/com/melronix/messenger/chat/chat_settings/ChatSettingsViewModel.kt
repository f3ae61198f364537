package com.melronix.messenger.chat.chat_settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.melronix.core.entities.IChat as Chat
import com.melronix.core.repository.cache.ChatSharedRepository

class ChatSettingsViewModel(private val chatSharedRepository: ChatSharedRepository) : ViewModel() {

    /**
     * Let the current user leave a selected chat
     * @param iChat the chat which should be left
     */
    fun leaveChat(iChat: Chat) {
        viewModelScope.launch {
            // The chat is flagged as leaving before the repository call, so the flag is already
            // set while the leave request runs.
            iChat.setLeftChat(true)
            chatSharedRepository.emitChatState(iChat)
        }
    }
}
