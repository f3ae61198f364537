package com.melronix.messenger.chat.chatscreen

/**
 * View states ChatActivityViewModel pushes for the chat screen.
 */
sealed class ChatViewState {
    /** Joining the call of [chatId] is under way. */
    data class JoinInProgress(val chatId: String) : ChatViewState()
}
