/*
 * Keeps one encrypted OkHttp WebSocket connection to the backend, reconnects it with backoff while
 * a subscription is wanted, and passes received messages to listeners grouped by message type.
 * Each connection attempt gets a generation number from an atomic counter. Socket callbacks carry
 * that number and are dropped once a newer attempt or a disconnect has moved the counter on.
 * Outgoing requests and incoming text pass through the request and response converters with the
 * shared AESEncryptDecrypt, after the current key is set on it. Connected and disconnected changes
 * are deduplicated, pushed through a shared flow and delivered to connection listeners on a
 * background coroutine.
 */
package com.melronix.backend

import com.fasterxml.jackson.databind.ObjectMapper
import com.melronix.backend.models.MessageResponse
import com.melronix.backend.websockets.WSRequest
import com.melronix.backend.websockets.WSRequestConverter
import com.melronix.backend.websockets.WSRequestEvent
import com.melronix.backend.websockets.WSRequestMessageTypes
import com.melronix.backend.websockets.WSResponseConverter
import com.melronix.backend.websockets.WebSocketEvent
import com.melronix.core.BroadcastHandler
import com.melronix.core.backend.IWebsockets
import com.melronix.core.backend.KeyWebsocket
import com.melronix.core.backend.chat.ISubscribedResponse
import com.melronix.core.utils.IPlatformUtils
import com.melronix.core.utils.Logger
import java.io.File
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.conflate
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * The three function parameters are read again on each use, so a changed URL, id or key applies to
 * the next connect or message without building a new instance.
 */
class WebSockets @JvmOverloads constructor(
    private val backendUrl: () -> String,
    private val publicId: () -> String,
    private val aesKey: () -> String,
    private val httpClientBuilder: IHttpClientBuilder,
    private val platformUtils: IPlatformUtils,
    objectMapper: ObjectMapper,
    private val backoffStrategy: BackoffStrategy = BackoffStrategy(),
) : IWebsockets, WebSocketListener() {


    companion object {
        private const val TAG = "WebSockets"
        const val DEFAULT_TIMEOUT = 4
        /**
         * Generations come from incrementAndGet starting at zero and are positive, so this value
         * never matches one and isStale treats it as stale.
         */
        private const val STALE_GENERATION = -1
    }

    @Volatile
    private var isConnected = false

    @Volatile
    private var isSubscribed = false

    @Volatile
    private var closeRequestedByClient = false

    /**
     * The active socket, or null when none exists. connectToServer only builds a socket while this
     * is null, so every path that drops a connection must clear it first.
     */
    @Volatile
    private var webSocket: WebSocket? = null

    /**
     * The running reconnect loop. It is read and replaced only under connectionLock, which keeps
     * at most one loop started at a time.
     */
    @Volatile
    private var connectionJob: Job? = null

    /**
     * A copy-on-write set, so the notify loops can iterate while other threads add or remove
     * listeners.
     */
    private val connectionListeners: MutableSet<IWebsockets.IConnectionListener> = CopyOnWriteArraySet()
    /**
     * Listeners for each message key. The plain HashMap is guarded by synchronizing on the map
     * itself in every add, remove and lookup.
     */
    private val messageReceivedListeners: HashMap<KeyWebsocket, HashSet<IWebsockets.IWSMessageListener<Any>>> =
        HashMap()
    private val encryptDecrypt: AESEncryptDecrypt =
        AESEncryptDecrypt(platformUtils)
    private var responseConverter: WSResponseConverter =
        WSResponseConverter(objectMapper)
    private var requestConverter: WSRequestConverter =
        WSRequestConverter(objectMapper)

    @Volatile
    private var state: WebSocketState =
        WebSocketState.INITIALIZING
    /**
     * Guards assignments to webSocket and connectionJob, so a connect, a disconnect and an open
     * callback cannot interleave their updates.
     */
    private val connectionLock = Any()
    /**
     * The counter of connection attempts. Both connectToServer and disconnectFromServer advance
     * it, which makes every callback from an earlier socket stale.
     */
    private val generation = AtomicInteger()
    /**
     * SupervisorJob keeps one failed reconnect coroutine from cancelling the scope, so later
     * reconnects can still launch.
     */
    private val reconnectScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * tryEmit into a buffer of one never suspends the socket thread. The collector conflates, so a
     * slow listener sees only the latest event.
     */
    private val eventsConnection = MutableSharedFlow<WebSocketEvent>(extraBufferCapacity = 1)

    @Volatile
    private var lastValueState = ValueState.INIT

    init {
        // Listener notification runs on this IO coroutine rather than on OkHttp's socket threads,
        // so connection listeners are called asynchronously after the state fields change.
        CoroutineScope(Dispatchers.IO).launch {
            eventsConnection.asSharedFlow().conflate().collect { stateConnection ->
                handleConnectionState(stateConnection)
            }
        }
    }

    /**
     * A listener attached to one connection generation. Each callback passes its generation on,
     * so callbacks from sockets abandoned during reconnect are recognised as stale.
     */
    inner class AttemptListener(private val attempt: Int) : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) =
            handleOpen(attempt, webSocket)

        override fun onMessage(webSocket: WebSocket, text: kotlin.String) =
            handleMessageReceived(attempt, text)

        /**
         * Binary frames are decoded as UTF-8 and handled exactly like text frames.
         */
        override fun onMessage(webSocket: WebSocket, bytes: ByteString) =
            handleMessageReceived(attempt, bytes.string(Charset.forName("UTF-8")))

        override fun onClosing(webSocket: WebSocket, code: kotlin.Int, reason: kotlin.String) =
            handleClosing(attempt, webSocket, code, reason)

        override fun onClosed(webSocket: WebSocket, code: kotlin.Int, reason: kotlin.String) =
            handleClosed(attempt, code, reason)

        override fun onFailure(
            webSocket: WebSocket,
            t: kotlin.Throwable,
            response: Response?,
        ) = handleFailure(attempt, t, response)
    }


    override fun connectToServer() {
        // Does nothing while a socket already exists. A caller that wants a fresh socket must
        // first clear it, as connectNow does through releaseDeadSocket.
        synchronized(connectionLock) {
            if (webSocket == null) {
                state = WebSocketState.INITIALIZING
                closeRequestedByClient = false
                val requestUrl = backendUrl()

                // With a ping interval, OkHttp fails the socket when the server stops answering
                // pings, which reaches handleFailure and starts a reconnect.
                val httpClient = createHttpClient(requestUrl).newBuilder()
                    .pingInterval(5, TimeUnit.SECONDS)
                    .build()

                val request = Request.Builder()
                    .url(requestUrl)
                    .build()

                // The new generation is taken before the socket is created, so its listener is
                // current from the first callback. Example: the counter is at 2, this attempt gets
                // 3, and callbacks from socket 2 are now stale.
                val attempt = generation.incrementAndGet()
                webSocket =
                    httpClient.newWebSocket(request, AttemptListener(attempt))

                // The socket is created; shut down this client's dispatcher executor.
                httpClient.dispatcher.executorService.shutdown()
            }
        }
    }

    override fun disconnectFromServer() {
        synchronized(connectionLock) {
            // Advancing the generation after the close makes the old socket's onClosing and
            // onClosed stale. They therefore reach no connection listener, and lastValueState is
            // set directly without emitting an event.
            closeRequestedByClient = true
            isConnected = false
            webSocket?.close(1000, "Closed by client ...")
            webSocket = null
            generation.incrementAndGet()
            state = WebSocketState.DISCONNECTED
            lastValueState = ValueState.DISCONNECTED
        }
    }

    override fun isConnected(): Boolean {
        // Both must hold. The raw flag is set as soon as a socket opens, while lastValueState
        // follows the events announced through emitConnectionEvent.
        return isConnected && lastValueState == ValueState.CONNECTED
    }

    override fun isConnectionError(): Boolean = state != WebSocketState.ERROR

    /**
     * When the network is available again, skip the backoff and
     * reconnect right now.
     */
    override fun onNetworkAvailable() {
        // Reconnects only when a subscription is wanted, no connection is up, and
        // unsubscribeToWebsockets has not moved the state to CLOSE.
        if (!isSubscribed || isConnected || state == WebSocketState.CLOSE) return
        Logger.trace(TAG, "onNetworkAvailable, retrying immediately")
        connectNow()
    }

    /**
     * The order matters. Cancelling the backoff loop stops it racing this attempt, and releasing
     * the unconnected socket nulls the field so connectToServer will actually build a new one.
     */
    private fun connectNow() {
        stopWebSocketConnection()
        releaseDeadSocket()
        connectToServer()
    }

    private fun createHttpClient(
        backendUrl: kotlin.String,
        cacheDir: File? = null,
        readTimeOut: kotlin.Int = DEFAULT_TIMEOUT,
        writeTimeout: kotlin.Int = DEFAULT_TIMEOUT,
    ): OkHttpClient = httpClientBuilder.build(
        backendUrl,
        platformUtils,
        publicId(),
        true,
        cacheDir,
        readTimeOut,
        writeTimeout,
    )

    override fun manageBroadcastSubscription(chatId: kotlin.String, subscribe: kotlin.Boolean) {
        // The boolean becomes the action string of the request, so "subscribe" or "unsubscribe" is
        // sent for the given chat.
        val action = if (subscribe) {
            "subscribe"
        } else {
            "unsubscribe"
        }

        if (webSocket == null) {
            Logger.error(TAG, "manageBroadcastSubscription Cannot perform action '$action', websocket is null")
            return
        }
        val wsRequest = WSRequest("broadcast", action, chatId)
        // The key is set on the shared AESEncryptDecrypt before conversion, so the request is
        // encrypted with the key current at send time. The safe call covers the field being
        // cleared by another thread after the check above.
        webSocket?.send(requestConverter.convert(wsRequest, encryptDecrypt.apply {
            setAesKey(aesKey())
        })) ?: Logger.error(TAG, "manageBroadcastSubscription send Cannot perform action '$action', websocket is null")
    }

    override fun sendBroadcast(chatId: kotlin.String, type: BroadcastHandler.BroadcastType) {
        // Maps the broadcast type to the event name the server receives, for example TEXT becomes
        // "user_typing".
        val broadcastType = when (type) {
            BroadcastHandler.BroadcastType.TEXT -> "user_typing"
            BroadcastHandler.BroadcastType.AUDIO -> "user_recording_audio"
        }
        val wsRequest = WSRequestEvent("broadcast", "send", chatId, broadcastType)
        webSocket?.send(requestConverter.convert(wsRequest, encryptDecrypt.apply {
            setAesKey(aesKey())
        })) ?: Logger.error(TAG, "Websocket is null")
    }

    override fun subscribeToLiveLocationUpdates(chatId: kotlin.String) {
        if (webSocket == null) {
            Logger.error(TAG, "subscribeToLiveLocationUpdates Cannot subscribe, websocket is null")
            return
        }
        val wsRequest =
            WSRequest("live_location", "subscribe", chatId)
        webSocket?.send(
            requestConverter.convert(
                wsRequest,
                encryptDecrypt.apply { setAesKey(aesKey()) }
            )
        ) ?: Logger.error(TAG, "subscribeToLiveLocationUpdates send Cannot subscribe, websocket is null")
    }

    override fun unsubscribeToLiveLocationUpdates(chatId: kotlin.String) {
        if (webSocket == null)
            Logger.error(TAG, "Cannot unsubscribe, websocket is null")
        val wsRequest =
            WSRequest("live_location", "unsubscribe", chatId)
        encryptDecrypt.setAesKey(aesKey())
        webSocket?.send(requestConverter.convert(wsRequest, encryptDecrypt.apply { setAesKey(aesKey()) }))
            ?: Logger.error(TAG, "Cannot unsubscribe, websocket is null")
    }

    /**
     * Used when this object itself is the listener. generationOf gives the current generation only
     * for the socket now held, so callbacks from any other socket count as stale.
     */
    override fun onOpen(webSocket: WebSocket, response: Response) {
        handleOpen(generationOf(webSocket), webSocket)
    }

    override fun onMessage(webSocket: WebSocket, text: kotlin.String) {
        handleMessageReceived(generationOf(webSocket), text)
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        handleMessageReceived(generationOf(webSocket), bytes.string(Charset.forName("UTF-8")))
    }

    override fun onClosing(webSocket: WebSocket, code: kotlin.Int, reason: kotlin.String) =
        handleClosing(generationOf(webSocket), webSocket, code, reason)

    override fun onClosed(webSocket: WebSocket, code: kotlin.Int, reason: kotlin.String) =
        handleClosed(generationOf(webSocket), code, reason)

    override fun onFailure(webSocket: WebSocket, t: kotlin.Throwable, response: Response?) =
        handleFailure(generationOf(webSocket), t, response)

    private fun handleOpen(attempt: kotlin.Int, webSocket: WebSocket) {
        // A socket that opens after a newer attempt or a disconnect is closed at once, so only the
        // latest attempt becomes the active connection.
        if (isStale(attempt)) {
            Logger.trace(TAG, "Discarding superseded websocket")
            webSocket.close(1000, "Superseded by a newer connection attempt")
            return
        }
        // Stored under the lock because a reconnect may already have created a socket for this
        // same generation.
        synchronized(connectionLock) { this.webSocket = webSocket }
        isConnected = true
        state = WebSocketState.CONNECTED
        closeRequestedByClient = false
        emitConnectionEvent(WebSocketEvent.OpenEvent)

        // Once open, the pending backoff loop is cancelled and the backoff is reset, so the next
        // outage starts again from the first delay.
        stopWebSocketConnection()
        backoffStrategy.reset()
        // Message-type subscriptions live on the server per connection, so they are re-sent after
        // every open.
        if (isSubscribed) {
            sendChannelSubscription()
        }
    }

    private fun handleMessageReceived(attempt: kotlin.Int, message: kotlin.String) {
        Logger.trace(TAG, "Received message ...")
        // Decoded even when stale. Only the cancelling of the reconnect loop depends on this being
        // the current, connected socket.
        handleMessage(message)
        if (isConnected && !isStale(attempt)) {
            stopWebSocketConnection()
        }
    }

    private fun handleClosing(attempt: kotlin.Int, webSocket: WebSocket, code: kotlin.Int, reason: kotlin.String) {
        if (isStale(attempt)) return
        Logger.trace(TAG, "Closing websocket: %s...", reason)
        isConnected = false
        // Clearing the field lets a later connectToServer create a new socket. The close is then
        // answered with code 1000.
        synchronized(connectionLock) { this.webSocket = null }
        webSocket.close(1000, null)
        notifyConnectionListenerOnClosing(code, reason)
        // Announced as a failure, so connection listeners get onFailure through the flow as well
        // as onClosing directly. A server close is only followed by a reconnect when the client
        // did not ask for it.
        emitConnectionEvent(WebSocketEvent.FailEvent(code, reason))
        state = WebSocketState.DISCONNECTING
        if (isSubscribed && !closeRequestedByClient) startWebSocketReConnection()
    }

    private fun handleClosed(
        attempt: kotlin.Int,
        code: kotlin.Int,
        reason: kotlin.String,
    ) {
        if (isStale(attempt)) return
        Logger.trace(TAG, "Closed websocket: %s...", reason)
        notifyConnectionListenerOnClosed(code, reason)
        state = WebSocketState.DISCONNECTED
    }

    private fun handleFailure(attempt: kotlin.Int, t: kotlin.Throwable, response: Response?) {
        // Closed before the stale check, so the failed response is released even when the failure
        // is then ignored.
        response?.close()
        // After unsubscribeToWebsockets the state is CLOSE, so late failures neither notify
        // listeners nor start a reconnect.
        if (isStale(attempt) || state == WebSocketState.CLOSE) return
        isConnected = false
        Logger.error(TAG, "onFailure %s", t)
        state = WebSocketState.ERROR
        if (response != null) {
            notifyConnectionListenerOnFailure(response.code, response.message)
        } else {
            // No HTTP response means a transport/IO failure rather than an HTTP error.
            notifyConnectionListenerOnFailure(1001, t.message ?: "WebSocket connection error")
        }
    }


    /**
     * Synchronized on the instance, so messages from several sockets are decoded one at a time,
     * each after the shared cipher gets its key.
     */
    @Synchronized
    private fun handleMessage(message: kotlin.String) {
        try {
            val response = responseConverter.convert(message, encryptDecrypt.apply {
                setAesKey(aesKey())
            })
            Logger.debug(TAG, "handleMessage ${response.typeValue} + ${response.content}")
            // Dispatch order: a subscription acknowledgement goes to the "subscribed" key, then
            // any response with both type and content goes by its type, and otherwise a
            // MessageResponse without content goes to "chat_message". Anything else is dropped.
            if (response is ISubscribedResponse) {
                notifyMessageReceivedListenerOnMessage("subscribed", response)
            } else if (response.typeValue != null && response.content != null) {
                notifyMessageReceivedListenerOnMessage(
                    response.typeValue!!, response.content
                )
            } else if (response.content == null && response is MessageResponse) {
                // A message response without content is dispatched as a chat message.
                Logger.debug(TAG, "handleMessage re-dispatching inner message as chat_message: ${response.typeValue}")
                notifyMessageReceivedListenerOnMessage("chat_message", response)
            }
        } catch (e: Exception) {
            // Exceptions thrown by listeners during dispatch are also caught here and logged as a
            // parse error.
            Logger.error(TAG, "Message parse error %s", e.message.toString())
        }
    }

    override fun unsubscribeToWebsockets() {
        Logger.trace(TAG, "unsubscribeToWebsockets")
        // Cleared first so that the close this causes cannot start a reconnect.
        isSubscribed = false
        stopWebSocketConnection()
        disconnectFromServer()
        // Set after disconnectFromServer, which leaves DISCONNECTED, so CLOSE is the final state.
        // Failures, network returns and the reconnect loop all check for CLOSE.
        state = WebSocketState.CLOSE
    }


    override fun subscribeToWebsockets() {
        val wasSubscribed: Boolean
        // Reading and setting the flag together under the lock gives each call a consistent view
        // of whether a subscription was already wanted.
        synchronized(connectionLock) {
            wasSubscribed = isSubscribed
            isSubscribed = true
        }
        // When already connected, only the subscription is sent. When a subscription was already
        // wanted, a backoff loop is left to retry. On a first subscribe the connection is
        // attempted at once.
        if (isConnected) {
            sendChannelSubscription()
        } else if (wasSubscribed) {
            startWebSocketReConnection()
        } else {
            connectNow()
        }
    }


    override fun addConnectionListener(listener: IWebsockets.IConnectionListener) {
        connectionListeners += listener
    }

    override fun removeConnectionListener(listener: IWebsockets.IConnectionListener) {
        connectionListeners.remove(listener)
    }

    override fun addMessageReceivedListener(key: KeyWebsocket, listener: IWebsockets.IWSMessageListener<Any>) {
        // A key's set is created on its first listener. Adding the same listener twice keeps one
        // entry.
        synchronized(messageReceivedListeners) { messageReceivedListeners.getOrPut(key) { HashSet() }.add(listener) }

    }

    override fun removeMessageReceivedListener(key: KeyWebsocket, listener: IWebsockets.IWSMessageListener<Any>) {
        synchronized(messageReceivedListeners) { messageReceivedListeners[key]?.remove(listener) }
    }

    /**
     * Any attempt number other than the current counter value is stale, including
     * STALE_GENERATION.
     */
    private fun isStale(attempt: kotlin.Int): Boolean = attempt != generation.get()

    /**
     * Returns the current generation if [candidate] is the active socket,
     * otherwise [STALE_GENERATION].
     */
    private fun generationOf(candidate: WebSocket): kotlin.Int =
        if (candidate == webSocket) generation.get() else STALE_GENERATION

    /** Starts a reconnect loop with backoff in [reconnectScope] unless one is already running. */
    private fun startWebSocketReConnection() {
        // A finished or cancelled job is replaced. An active one is left running, so repeated
        // failures do not stack several loops.
        synchronized(connectionLock) {
            val currentJob = connectionJob
            if (currentJob == null || !currentJob.isActive) {
                connectionJob = reconnectScope.launch {
                    // Checked again inside the coroutine because the connection may have come up
                    // or been closed between launch and the first run.
                    if (!isActive || isConnected || !isSubscribed || state == WebSocketState.CLOSE) {
                        return@launch
                    }
                    delay(backoffStrategy.nextDelayMillis())
                    // Every pass waits for the next backoff delay. connectToServer does nothing
                    // while a socket is still held, so a pass after a failure only reconnects once
                    // releaseDeadSocket or handleClosing has cleared the field.
                    while (isActive && !isConnected && state != WebSocketState.CLOSE) {
                        try {
                            connectToServer()
                        } catch (e: Exception) {
                            Logger.error(TAG, "Reconnect attempt failed %s", e)
                            delay(backoffStrategy.nextDelayMillis())
                        }
                        if (!isActive || isConnected || !isSubscribed || state == WebSocketState.CLOSE) {
                            return@launch
                        }
                        delay(backoffStrategy.nextDelayMillis())
                    }
                }
            }
        }
    }

    private fun stopWebSocketConnection() {
        synchronized(connectionLock) {
            // Cancelling only stops the loop at its next delay or check. A connectToServer call
            // already running still completes.
            connectionJob?.cancel()
            connectionJob = null
        }
    }

    private fun sendChannelSubscription() {
        // Asks the server, with no chat id, to push these five message types on this connection.
        val wsRequest =
            WSRequestMessageTypes(
                type = null, action = "subscribe", chatId = null,
                messageTypes = arrayListOf(
                    "chat_preferences",
                    "reaction",
                    "voip_notification",
                    "chat_message",
                    "chat_update",
                ),
            )
        webSocket?.send(
            requestConverter.convert(
                wsRequest,
                encryptDecrypt.apply { setAesKey(aesKey()) })
        ) ?: Logger.error(TAG, "Cannot subscribe, websocket is null")
    }

    /**
     * Cancels the socket while not connected so a dead socket is not retained.
     */
    private fun releaseDeadSocket() {
        synchronized(connectionLock) {
            // A socket that is still connected is kept. An unconnected one is cancelled and
            // dropped, so connectToServer can create a replacement.
            if (!isConnected) {
                webSocket?.cancel()
                webSocket = null
            }
        }
    }

    /** Emits [event] only when it changes the connected/disconnected state. */
    private fun emitConnectionEvent(event: WebSocketEvent) {
        Logger.debug(TAG, "Websocket state %s", event)
        val newState = if (event is WebSocketEvent.OpenEvent) {
            ValueState.CONNECTED
        } else {
            ValueState.DISCONNECTED
        }
        // The stored value is always updated, but only a change is emitted. Example: from INIT an
        // OpenEvent is emitted and a second OpenEvent is not; a following FailEvent is emitted
        // once.
        val changed = lastValueState != newState
        lastValueState = newState
        if (changed) {
            eventsConnection.tryEmit(event)
        }
    }

    private fun notifyConnectionListenerOnConnected() {
        for (listener in connectionListeners) {
            listener.onConnected()
        }
    }

    private fun notifyConnectionListenerOnClosing(code: kotlin.Int, reason: kotlin.String?) {
        for (listener in connectionListeners) {
            listener.onClosing(code, reason)
        }
    }

    private fun notifyConnectionListenerOnClosed(code: kotlin.Int, reason: kotlin.String?) {
        for (listener in connectionListeners) {
            listener.onClosed(code, reason)
        }
    }

    private fun notifyConnectionListenerOnFailure(code: kotlin.Int, reason: kotlin.String?) {
        // Failure handling is chained: announce the disconnect, drop the unconnected socket, then
        // start or keep the backoff loop.
        emitConnectionEvent(WebSocketEvent.FailEvent(code, reason))
        releaseDeadSocket()
        startWebSocketReConnection()
    }


    private fun notifyMessageReceivedListenerOnMessage(type: kotlin.String, message: Any?) {
        // Types match KeyWebsocket entries by upper-cased name, so "chat_message" selects
        // CHAT_MESSAGE. A type with no matching entry reaches no listener.
        val key: KeyWebsocket? = KeyWebsocket.entries.firstOrNull { it.name == type.uppercase(Locale.ROOT) }
        // The listeners are copied under the map's lock and called outside it, so a listener may
        // add or remove listeners without deadlock or concurrent modification.
        val listeners = key?.let { synchronized(messageReceivedListeners) { messageReceivedListeners[it]?.toList() } }
        listeners?.let {
            for (listener in it) {
                listener.onMessageReceived(message!!)
            }
        }
    }

    private fun stateFailure(code: kotlin.Int, reason: kotlin.String?) {
        for (listener in connectionListeners) {
            listener.onFailure(code, reason)
        }
    }

    /**
     * Forwards a connection event to the connection listeners.
     *
     * @param stateConnection the connection event
     */
    internal fun handleConnectionState(stateConnection: WebSocketEvent) {
        // Called from the flow collector only. OpenEvent becomes onConnected and FailEvent becomes
        // onFailure for each connection listener, while CloseEvent is not forwarded.
        when (stateConnection) {
            is WebSocketEvent.OpenEvent -> {
                notifyConnectionListenerOnConnected()
            }

            is WebSocketEvent.FailEvent -> {
                stateFailure(stateConnection.code, stateConnection.message)
            }

            is WebSocketEvent.CloseEvent -> {

            }
        }
    }

}
