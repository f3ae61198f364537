/*
 * Closed set of chat list events: ChatState may carry a null chat, FavouriteState has no data, and
 * the rest report unread counts.
 */
package com.melronix.core.entities

sealed class ChatsEvent {
    data class ChatState(val chat: IChat?) : ChatsEvent()

    data class UnreadState(val unread: Int) : ChatsEvent()

    data class ArchivedUnreadState(val unread: Int) : ChatsEvent()

    data object FavouriteState : ChatsEvent()

    data class FavouritesUnreadState(val unread: Int) : ChatsEvent()
}
