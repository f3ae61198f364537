package com.melronix.messenger.chat.chatscreen

/**
 * Events of the chat screen's call banner that ChatActivityViewModel handles.
 */
sealed class ChatViewEvent {
    /** The screen resumed for [chatId]; an empty id skips the join-state lookup. */
    data class OnResume(val chatId: String) : ChatViewEvent()

    /** The call banner was dismissed. */
    object OnButtonDismiss : ChatViewEvent()

    /** The user asked to join the call of [chatId], from the banner or the join button. */
    data class OnButtonJoin(val chatId: String, val isFromBanner: Boolean, val canUseAPI: Boolean) : ChatViewEvent()

    /** No event yet. */
    object Idle : ChatViewEvent()
}
