package com.melronix.core

import com.melronix.core.backend.IBackend
import com.melronix.core.backend.IWebsockets
import com.melronix.core.backend.KeyWebsocket
import com.melronix.core.backend.chat.IChatPreferencesResponse
import com.melronix.core.backend.chat.IChatPreferencesService

/**
 * Handles updates of chat preferences from the web sockets.
 */
class ChatPreferencesHandler(
    webSockets: IWebsockets,
    appExecutors: IAppExecutors,
    val chatsHandler: ChatsHandler
) : IWebsockets.IConnectionListener, IWebsockets.IWSMessageListener<Any> {

    /**
     * Interface to notify that chat preferences have been posted.
     */
    interface ChatPreferencesReceivedListener {
        fun onChatPreferencesUpdated()
    }

    /**
     * Not synchronized; add and remove must run on the main thread, where notifications iterate
     * this set.
     */
    private val chatPreferencesPostedListener = HashSet<ChatPreferencesReceivedListener>()

    /**
     * Listener on specific web sockets lifecycle with chat preferences.
     */
    private val webSocketsConnectionListener =
        HashSet<IChatPreferencesService.IWSConnectionListener>()

    val appExecutors: IAppExecutors

    /**
     * Registration passes this before construction finishes, so callbacks may arrive once these
     * calls return.
     */
    init {
        this.appExecutors = appExecutors
        webSockets.addConnectionListener(this)
        webSockets.addMessageReceivedListener(KeyWebsocket.CHAT_PREFERENCES, this)
    }

    /**
     * Sends chat preference update signal if the web sockets get a response with the new
     * preferences.
     */
    private fun notifyChatPreferencesUpdated() {
        appExecutors.mainThread().execute {
            for (listener in chatPreferencesPostedListener) {
                listener.onChatPreferencesUpdated()
            }
        }
    }

    /**
     * Notifies the connection listeners on the main thread that the web socket was closed.
     */
    private fun notifyWebSocketConnectionClosed(reason: String?) {
        appExecutors.mainThread().execute {
            for (wsListener in webSocketsConnectionListener) {
                wsListener.onWSClosed(reason)
            }
        }
    }

    /**
     * Notifies the connection listeners on the main thread that the web socket is closing.
     */
    private fun notifyWebSocketConnectionClosing(reason: String?) {
        appExecutors.mainThread().execute {
            for (wsListener in webSocketsConnectionListener) {
                wsListener.onWSClosing(reason)
            }
        }
    }

    /**
     * Notifies the connection listeners on the main thread that the web socket failed.
     */
    private fun notifyWebSocketConnectionFailure(reason: String?) {
        appExecutors.mainThread().execute {
            for (wsListener in webSocketsConnectionListener) {
                wsListener.onWSFailure(reason)
            }
        }
    }

    /**
     * Notifies the connection listeners on the main thread that the web socket was opened.
     */
    private fun notifyWebSocketConnectionOpened() {
        appExecutors.mainThread().execute {
            for (wsListener in webSocketsConnectionListener) {
                wsListener.onWSOpen()
            }
        }
    }

    /**
     * Registers a listener on chat preferences changes from web sockets.
     */
    fun addChatPreferencesReceivedListener(listener: ChatPreferencesReceivedListener) {
        chatPreferencesPostedListener.add(listener)
    }

    /**
     * Checks whether any chat preferences listener is registered.
     *
     * @return True, if at least one listener is registered.
     */
    fun hasActiveChatPreferencesListeners(): Boolean = chatPreferencesPostedListener.size > 0

    override fun onClosed(code: Int, reason: String?) {
        notifyWebSocketConnectionClosed(reason)
    }

    override fun onClosing(code: Int, reason: String?) {
        notifyWebSocketConnectionClosing(reason)
    }

    override fun onConnected() {
        // Chats are refreshed whether or not the preference update succeeds, so a failed fetch
        // still reloads chats.
        chatsHandler.updatePreferences(object : IBackend.BaseCallback {
            override fun onFailure(reason: IBackend.GenericNetFailureReason) {
                chatsHandler.refreshChats()
            }

            override fun onSuccess() {
                chatsHandler.refreshChats()
            }
        })
        // Listeners hear about the open immediately, without waiting for the preference update
        // above.
        notifyWebSocketConnectionOpened()
    }

    override fun onFailure(code: Int, description: String?) {
        notifyWebSocketConnectionFailure(description)
    }

    /**
     * Runs on the disk IO executor because the chat is read and stored there; listeners are then
     * notified on the main thread.
     */
    override fun onMessageReceived(response: Any) {
        appExecutors.diskIO().execute {
            // Payloads of any other type are dropped without notifying listeners.
            if (response is IChatPreferencesResponse) {
                val chat = chatsHandler.getChat(response.chatId)
                // An unknown chat id skips the update but still notifies listeners.
                if (chat != null) {
                    // Each field is optional; a null leaves that chat property unchanged, so
                    // partial updates only touch what was sent.
                    val unread = response.unread
                    if (unread != null) {
                        chat.setUnread(unread)
                    }
                    val archived = response.archived
                    if (archived != null) {
                        chat.setIsUserArchived(archived)
                    }
                    val muted = response.muted
                    if (muted != null) {
                        chat.setIsMuted(muted)
                    }
                    val pinned = response.pinned
                    if (pinned != null) {
                        chat.pinned = pinned
                    }
                    val pinPosition = response.pinPosition
                    if (pinPosition != null) {
                        // toInt truncates the received value, so a value outside the Int range
                        // wraps.
                        chat.pinnedPosition = pinPosition.toInt()
                    }
                    // Stored once after all fields are applied, so a single write covers the whole
                    // update.
                    chat.store()
                }
                notifyChatPreferencesUpdated()
            }
        }
    }

    /**
     * Removes the provided listener from the listeners set when [addChatPreferencesReceivedListener] was called
     *
     * @param listener the listener to be removed
     */
    fun removeChatPreferencesReceivedListener(listener: ChatPreferencesReceivedListener) {
        chatPreferencesPostedListener.remove(listener)
    }
}
