package com.melronix.messenger.chat.chat_settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.melronix.core.entities.IChat
import com.melronix.core.repository.cache.ChatSharedRepository
import unnamed.ChatSettingsEvent

class ChatSettingsViewModel(private val chatSharedRepository: ChatSharedRepository) : ViewModel() {

    /**
     * The form ChatSettingsFragment's ViewModelProvider(this) creates (a plain fragment, so the
     * no-argument factory), as InboxViewModel and ChatActionsViewModel do: the repository is built
     * the way the component's provider builds it (a new ChatSharedRepository).
     */
    constructor() : this(ChatSharedRepository())

    private val liveLocationSharingState = MutableLiveData<ChatSettingsEvent>()

    /** Screen events, observed by ChatSettingsFragment (StateObserver 2). */
    val liveLocationSharingStateLiveData: LiveData<ChatSettingsEvent>
        get() = liveLocationSharingState

    /**
     * After the chat avatar was uploaded: the screen hides the upload progress and redraws title and avatar. Posted, since the
     * upload result may arrive off the main thread.
     */
    fun refreshTitle() {
        liveLocationSharingState.postValue(ChatSettingsEvent.TitleRefreshed)
    }

    /**
     * Let the current user leave a selected chat
     * @param iChat the chat which should be left
     */
    fun leaveChat(iChat: IChat) {
        viewModelScope.launch {
            // The chat is flagged as leaving before the repository call, so the flag is already
            // set while the leave request runs.
            iChat.setLeftChat(true)
            chatSharedRepository.emitChatState(iChat)
        }
    }
}
