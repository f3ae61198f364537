/*
 * Turns each non-null openPollState value into chat states passed to onChatStateChanged. Each
 * chat's flow emits ChatLoading first, then rebuilds the state whenever its messages or
 * messageListState change. A newer chat value cancels the older flow, whose onCompletion
 * unsubscribes that chat's live location.
 */
package com.melronix.chat.presentation.viewmodel

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import unnamed.ChatLoading

suspend fun ChatViewModel.observeChatState() {
    openPollState
        .filterNotNull()
        .flatMapLatest { chat ->
            flow {
                emit(ChatLoading)
                val userId = getCurrentUserId()
                // combine emits only after both flows have produced a value, so ChatLoading stays
                // until then.
                emitAll(
                    getChatMessages(chat.chatId, chat.contentType)
                        .combine(messageListState) { messages, listState ->
                            buildChatState(chat, userId, messages, listState)
                        }
                )
            }
                // Live location updates last as long as the chat is being observed
                .onStart { subscribeLiveLocation(chat.chatId) }
                .onCompletion { unsubscribeLiveLocation(chat.chatId) }
        }
        .collect { state -> onChatStateChanged(state) }
}
