package com.melronix.core.backend

import com.melronix.core.BroadcastHandler

interface IWebsockets {
    /**
     * Subscribing to websockets. If we are connected to the server the
     * websockets are creating right away, in other case the connection
     * and websockets will be established when our devices will have
     * stable internet connection.
     */
    fun subscribeToWebsockets()

    /**
     * Unsubscribing from websockets
     */
    fun unsubscribeToWebsockets()

    /**
     * Connect to the server
     */
    fun connectToServer()

    /**
     * Disconnect from the server
     */
    fun disconnectFromServer()

    /**
     * Helper method to connect to websockets when is internet connection available
     */
    fun onNetworkAvailable()

    /**
     * Adds a listener for messages of the given [key]
     *
     * @param key
     * @param progressListener
     */
    fun addMessageReceivedListener(
            key: KeyWebsocket,
            progressListener: IWSMessageListener<Any>
    )

    /**
     * Removes a listener for messages of the given [key]
     *
     * @param key
     * @param progressListener
     */
    fun removeMessageReceivedListener(
            key: KeyWebsocket,
            progressListener: IWSMessageListener<Any>
    )

    /**
     * Live location websockets
     *
     * @param chatId
     */
    fun subscribeToLiveLocationUpdates(chatId: String)

    /**
     * Live location websockets
     *
     * @param chatId
     */
    fun unsubscribeToLiveLocationUpdates(chatId: String)

    /**
     * Add listener IConnectionListener for connection events
     *
     * @param listener IConnectionListener listener
     */
    fun addConnectionListener(listener: IConnectionListener)

    /**
     * Remove listener IConnectionListener
     *
     * @param listener IConnectionListener listener
     */
    fun removeConnectionListener(listener: IConnectionListener)
    /**
     * Sends a broadcast of the given type to one chat.
     */
    fun sendBroadcast(chatId: String, type: BroadcastHandler.BroadcastType)
    /**
     * Subscribes to a chat's broadcasts when needsSubscribe is true, and unsubscribes otherwise.
     */
    fun manageBroadcastSubscription(chatId: String, needsSubscribe: Boolean)
    /**
     * Connection state flags. isConnectionError reports a failed connection, which is separate
     * from simply being disconnected.
     */
    fun isConnected(): Boolean
    fun isConnectionError(): Boolean

    /**
     * Listener for websocket connection events
     */
    interface IConnectionListener {
        fun onConnected()
        /**
         * Closing, closed and failure callbacks all carry a numeric code and a reason string.
         */
        fun onClosing(code: Int, reason: String?)
        fun onClosed(code: Int, reason: String?)

        /**
         * Failure is a network (connection) failure. Not to be confused with Http error codes like server error or client error.
         */
        fun onFailure(code: Int, reason: String?)
    }

    /**
     * Generic message arrive onEvent
     *
     * @param <T>
     */
    interface IWSMessageListener<T> {
        /**
         * Called once for each message received under the key the listener was registered with.
         */
        fun onMessageReceived(message: T)
    }
}
