/*
 * Receives reaction messages from the web socket, runs the react or remove callback on the disk
 * executor according to the message's action, and then republishes the message to collectors
 * through a shared flow. Registration happens in the constructor, and messages of other types are
 * ignored.
 */
package com.melronix.core

import com.melronix.core.backend.EmojiReactionResponse
import com.melronix.core.backend.IWebsockets
import com.melronix.core.backend.KeyWebsocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class EmojiReactionWsHandler(
    webSockets: IWebsockets,
    private val appExecutors: IAppExecutors,
    private val onReact: (EmojiReactionResponse) -> Unit,
    private val onRemove: (EmojiReactionResponse) -> Unit
) : IWebsockets.IWSMessageListener<Any> {

    /**
     * With 64 extra buffer slots, emit suspends only once 64 updates are waiting for a slow
     * collector.
     */
    private val _reactionUpdates = MutableSharedFlow<EmojiReactionResponse>(
        extraBufferCapacity = 64
    )

    val reactionUpdates: SharedFlow<EmojiReactionResponse> =
        _reactionUpdates.asSharedFlow()

    init {
        webSockets.addMessageReceivedListener(KeyWebsocket.REACTION, this)
    }

    override fun onMessageReceived(response: Any) {
        if (response !is EmojiReactionResponse) return

        appExecutors.diskIO().execute {
            // An action matching neither constant runs no callback, but the message is still
            // emitted below.
            when (response.reactionAction()) {
                ACTION_REACT -> onReact.invoke(response)
                ACTION_REMOVE -> onRemove.invoke(response)
            }

            // A new scope is created for each message, so a suspended emit does not block the
            // executor thread.
            CoroutineScope(Dispatchers.Default).launch {
                _reactionUpdates.emit(response)
            }
        }
    }

    private companion object {
        const val ACTION_REACT = "React"
        const val ACTION_REMOVE = "Remove"
    }
}
