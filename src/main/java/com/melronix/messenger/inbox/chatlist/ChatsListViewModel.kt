/*
 * Backs the chat list: chat and group type choices and mute toggles are pushed into the state
 * LiveData, mute changes run through MuteChatUseCase, and leaving a chat runs in viewModelScope.
 * As a DefaultLifecycleObserver it can be registered on a lifecycle so that onStart and onPause
 * run. pendingSync and lastMuteTime are shared by the mute callback and onPause. Together they
 * decide whether pausing posts a TimedNotification.
 */
package com.melronix.messenger.inbox.chatlist

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import km.ChatType
import lo.GetUnreadChatsUseCase
import mo.ContactsCallback
import mo.ContactsError
import no.MuteChatUseCase
import om.Chat
import rm.ChatSharedRepository
import rm.NotificationRepository
import sm.NotificationEvent

class ChatsListViewModel(
    private val muteUseCase: MuteChatUseCase,
    private val getUnreadUseCase: GetUnreadChatsUseCase,
    private val chatSharedRepository: ChatSharedRepository,
    private val notificationRepository: NotificationRepository,
) : ViewModel(), DefaultLifecycleObserver {

    private val stateLiveData: MutableLiveData<ChatListState> = MutableLiveData()
    // Until this time, pausing the screen posts the notification state again
    private var lastMuteTime = 0L
    private val pendingSync = AtomicBoolean()
    /**
     * The same object as stateLiveData, exposed without a read-only wrapper.
     */
    val state: MutableLiveData<ChatListState> = stateLiveData

    fun sendStateNotification() {
        // Opens a 2500 ms window: called at t=10000 it sets 12500, so a pause at 11000 posts again
        // and one at 13000 does not, unless a sync is pending.
        lastMuteTime = System.currentTimeMillis() + 2500
        notificationRepository.post(
            NotificationEvent.TimedNotification(
                System.currentTimeMillis(),
            ),
        )
    }

    fun selectChatType(chatType: ChatType) {
        getUnreadUseCase.setActive(true)
        stateLiveData.o(ChatListState.SelectChatType(chatType))
    }

    fun selectGroupType(chatType: ChatType) {
        getUnreadUseCase.setActive(true)
        stateLiveData.o(ChatListState.SelectGroupType(chatType))
    }

    fun toggleMute(position: Int, chat: Chat) {
        val stateMute = chat.isMuted()
        // The change is applied before the request runs; onError restores the captured value
        // rather than flipping it again.
        chat.setMuted(!stateMute)
        stateLiveData.o(ChatListState.ToggleMute(position, chat))
        Log.d("StateSound", chat.isMuted().toString())

        // Set before execute so that a pause while the request is running still posts a
        // notification.
        pendingSync.set(true)
        muteUseCase.execute(
            chat,
            object : ContactsCallback {
                override fun <T : Any?> onSuccess(result: T) {
                    pendingSync.set(false)
                }

                override fun onError(error: ContactsError) {
                    chat.setMuted(stateMute)
                    stateLiveData.o(ChatListState.MuteError(position, chat, error))
                    sendStateNotification()
                    pendingSync.set(false)
                }
            },
        )
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Clears any pending flag left over, so a request begun before the restart no longer
        // triggers a post on pause.
        pendingSync.set(false)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        if (pendingSync.get() || lastMuteTime > System.currentTimeMillis()) {
            // Resetting the window means the next pause posts again only if a sync is pending or
            // another error arrives.
            lastMuteTime = 0
            notificationRepository.post(
                NotificationEvent.TimedNotification(
                    System.currentTimeMillis(),
                ),
            )
        }
    }

    fun leaveChat(iChat: Chat) {
        viewModelScope.launch {
            // The chat is marked as leaving inside the coroutine, just before the repository call.
            iChat.setLeaving(true)
            chatSharedRepository.leaveChat(iChat)
        }
    }
}
