package com.melronix.messenger.chat

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.ChatListUpdate

/**
 * Tells the chat's Compose list that messages were added (ChatFragmentUpdateListener.didAddMessages
 * tryEmits here; ChatComposer reads the chat again on each update). Only the newest pending update
 * matters, so it is kept for a list that starts collecting after it (the list while its chat is
 * being read again) and older ones are dropped instead of failing tryEmit.
 */
class ListUpdateBus {
    @JvmField
    val flow = MutableSharedFlow<ChatListUpdate>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
}
