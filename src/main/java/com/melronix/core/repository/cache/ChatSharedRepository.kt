/*
 * Publishes chat list events to active collectors through one shared flow, with no replay.
 */
package com.melronix.core.repository.cache

import com.melronix.core.entities.ChatsEvent
import com.melronix.core.entities.IChat
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ChatSharedRepository {

    private val events = MutableSharedFlow<ChatsEvent>(extraBufferCapacity = 1)

    /**
     * tryEmit never waits. It returns false and drops the event when a slow collector has left the
     * single extra buffer slot full.
     */
    fun emitFavouriteState() = events.tryEmit(ChatsEvent.FavouriteState)

    fun emitArchivedUnreadState(unread: Int) = events.tryEmit(ChatsEvent.ArchivedUnreadState(unread))

    fun emitFavouritesUnreadState(unread: Int) = events.tryEmit(ChatsEvent.FavouritesUnreadState(unread))

    fun emitUnreadState(unread: Int) = events.tryEmit(ChatsEvent.UnreadState(unread))

    /**
     * Unlike the other emitters, this suspends until buffer space frees up instead of dropping the
     * chat state.
     */
    suspend fun emitChatState(event: IChat?) = events.emit(ChatsEvent.ChatState(event))

    fun events(): SharedFlow<ChatsEvent> = events.asSharedFlow()
}
