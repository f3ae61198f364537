package com.melronix.core

import com.melronix.core.backend.IBackend
import com.melronix.core.backend.ILiveLocationService
import com.melronix.core.backend.ILiveLocationStatusResponse
import com.melronix.core.backend.IWebsockets
import com.melronix.core.backend.KeyWebsocket
import com.melronix.core.entities.IChat
import com.melronix.core.entities.ILiveLocationStatus
import com.melronix.core.utils.IPlatformUtils
import com.melronix.core.utils.Logger
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Handles all business logic related to live locations.
 */
class LiveLocationHandler(
    val backend: IBackend,
    private val webSockets: IWebsockets,
    val chatLocalStore: IChatsLocalStore,
    val platformUtils: IPlatformUtils,
    val appExecutors: IAppExecutors
) : IWebsockets.IConnectionListener, IWebsockets.IWSMessageListener<Any> {

    private val liveLocationUpdatedListeners = CopyOnWriteArraySet<ILiveLocationsUpdatedListener>()
    private val webSocketsConnectionListener = CopyOnWriteArraySet<ILiveLocationService.IWSConnectionListener>()
    private val liveLocationStopListeners = CopyOnWriteArraySet<ILiveLocationStoppedListener>()
    private val liveLocationStatuses = ArrayList<ILiveLocationStatus>()
    private var scheduledOnMessageReceived: ScheduledFuture<*>? = null

    /**
     * Registration happens at construction. From then on this handler receives every connection
     * event and every LIVE_LOCATION message until it is removed from the WebSocket layer.
     */
    init {
        webSockets.addConnectionListener(this)
        webSockets.addMessageReceivedListener(KeyWebsocket.LIVE_LOCATION, this)
    }

    /**
     * Handles the response to a live location subscription, creating valid `LiveLocationStatus`
     * objects to store them in the database.
     *
     * @param chat                 the [IChat] for which the live locations are being handled
     * @param liveLocationResponse the live location response.
     * @return the [ILiveLocationStatus] to be stored.
     */
    internal fun createLiveLocationStatus(
        chat: IChat,
        liveLocationResponse: ILiveLocationStatusResponse?
    ): ILiveLocationStatus? {
        // The !! throws a NullPointerException when the response is null. Callers must pass a
        // non-null response despite the nullable parameter type.
        val decryptedLocation = decryptLocation(chat, liveLocationResponse!!.location)
        if (decryptedLocation != null) {
            val liveLocation = chatLocalStore.parseLiveLocation(decryptedLocation)
            if (liveLocation != null) {
                // The active flag, last-active time and map overlay are copied unchanged from the
                // response.
                return chatLocalStore.createLiveLocationStatus(
                    liveLocationResponse.chatId, liveLocationResponse.messageId,
                    liveLocationResponse.userId, liveLocation, liveLocationResponse.active,
                    liveLocationResponse.lastActive, liveLocationResponse.mapOverlay
                )
            }
        }
        // Reached when decryption fails or the decrypted text does not parse. Callers skip such
        // entries instead of storing a partial status.
        return null
    }

    /**
     * Try to decrypt a location string.
     *
     * @param chat                  the [IChat] whose encryption secret is used for decryption.
     * @param encryptedLiveLocation The [String] containing the encrypted live location.
     * @return The decrypted live location, or `null` if it couldn't be decrypted.
     */
    private fun decryptLocation(chat: IChat, encryptedLiveLocation: String): String? {
        // Any exception from decryption, such as a wrong secret or malformed input, is logged and
        // turned into null rather than propagated to the WebSocket or network thread.
        return try {
            platformUtils.AESDecrypt(chat.encryptionSecret, encryptedLiveLocation)
        } catch (e: Exception) {
            Logger.error(TAG, "Cannot decrypt location %s", e.message)
            null
        }
    }

    /**
     * Called when a new message is received via WebSockets, just after it is stored in local DB.
     */
    @Synchronized
    private fun handleOnMessageReceived() {
        // Debounce: only the first message in a window schedules a task. Later messages only
        // append to liveLocationStatuses until the task runs one second later and resets this
        // field to null. A burst of five messages within that second therefore produces one
        // listener callback carrying all five statuses.
        if (scheduledOnMessageReceived == null) {
            Logger.trace(TAG, "Creating delayed task ...")
            val scheduledExecutorService =
                Executors.newSingleThreadScheduledExecutor()
            scheduledOnMessageReceived = scheduledExecutorService.schedule(
                Runnable { dispatchHandleOnMessageReceived() }, 1, TimeUnit.SECONDS
            )
            scheduledExecutorService.shutdown()
        }
    }

    /**
     * Notifies listeners that live locations were updated for a given chat.
     *
     * @param activeLiveLocations The number of active live locations.
     * @param liveLocationStatuses The [ILiveLocationStatus] objects corresponding to the active
     * live locations.
     */
    internal fun notifyLiveLocationSet(
        activeLiveLocations: Int, liveLocationStatuses: List<ILiveLocationStatus>
    ) {
        appExecutors.mainThread().execute {
            // Iterate over a snapshot so a listener can add or remove listeners from inside its
            // callback. The lock is not held while callbacks run.
            for (listener in snapshotOf(
                liveLocationUpdatedListeners
            )
            ) {
                listener.onLiveLocationsSet(activeLiveLocations, liveLocationStatuses)
            }
        }
    }

    /**
     * Notifies the listener that the attempt to stop live location sharing failed.
     *
     * @param reason the [IBackend.GenericNetFailureReason]
     */
    internal fun notifyLiveLocationStopFailed(reason: IBackend.GenericNetFailureReason) {
        appExecutors.mainThread().execute {
            for (listener in snapshotOf(
                liveLocationStopListeners
            )
            ) {
                listener.onLiveLocationStopFailed(reason)
            }
        }
    }

    /**
     * Notifies the listener that live location service stopped.
     */
    internal fun notifyLiveLocationStopped() {
        appExecutors.mainThread().execute {
            for (listener in snapshotOf(liveLocationStopListeners)) {
                listener.onLiveLocationStopped()
            }
        }
    }

    /**
     * Notifies the listener that the backend operation failed.
     *
     * @param reason the [IBackend.GenericNetFailureReason]
     */
    internal fun notifyLiveLocationUpdateFailed(reason: IBackend.GenericNetFailureReason) {
        appExecutors.mainThread().execute {
            for (listener in snapshotOf(
                liveLocationUpdatedListeners
            )
            ) {
                listener.onLiveLocationUpdateFailed(reason)
            }
        }
    }

    /**
     * Notifies listeners that live locations were updated for a given chat.
     *
     * @param liveLocationStatuses The [ILiveLocationStatus] objects corresponding to the active live
     * locations.
     */
    private fun notifyLiveLocationUpdated(liveLocationStatuses: List<ILiveLocationStatus>) {
        appExecutors.mainThread().execute {
            for (listener in snapshotOf(
                liveLocationUpdatedListeners
            )
            ) {
                listener.onLiveLocationsUpdated(liveLocationStatuses)
            }
        }
    }

    /**
     * Notifies listeners that the live location WebSocket connection was closed.
     *
     * @param reason The reason why the connection was closed.
     */
    private fun notifyWebSocketConnectionClosed(reason: String?) {
        appExecutors.mainThread().execute {
            for (listener in snapshotOf(
                webSocketsConnectionListener
            )
            ) {
                listener.onWSClosed(reason)
            }
        }
    }

    /**
     * Notifies listeners that the live location WebSocket connection is closing.
     *
     * @param reason The reason why the connection is closing.
     */
    private fun notifyWebSocketConnectionClosing(reason: String?) {
        appExecutors.mainThread().execute {
            for (listener in snapshotOf(
                webSocketsConnectionListener
            )
            ) {
                listener.onWSClosing(reason)
            }
        }
    }

    /**
     * Notifies listeners that there was a failure on the live location WebSocket connection.
     *
     * @param reason The reason why the connection failed.
     */
    private fun notifyWebSocketConnectionFailure(reason: String?) {
        appExecutors.mainThread().execute {
            for (listener in snapshotOf(
                webSocketsConnectionListener
            )
            ) {
                listener.onWSFailure(reason)
            }
        }
    }

    /**
     * Notifies listeners that the live location WebSocket connection was opened.
     */
    private fun notifyWebSocketConnectionOpened() {
        appExecutors.mainThread().execute {
            for (listener in snapshotOf(
                webSocketsConnectionListener
            )
            ) {
                listener.onWSOpen()
            }
        }
    }

    /**
     * Adds a listener for WebSocket events related to stopping live locations.
     *
     * @param listener the [ILiveLocationStoppedListener] to be added.
     */
    fun addLiveLocationStopListener(listener: ILiveLocationStoppedListener) {
        // Locks on the set itself, the same monitor snapshotOf uses, so adding a listener and
        // taking a snapshot do not interleave.
        synchronized(liveLocationStopListeners) { liveLocationStopListeners.add(listener) }
    }

    /**
     * Adds a listener for updates related to live locations.
     *
     * @param listener the [ILiveLocationsUpdatedListener] to be added.
     */
    fun addLiveLocationUpdatedListener(listener: ILiveLocationsUpdatedListener) {
        synchronized(liveLocationUpdatedListeners) { liveLocationUpdatedListeners.add(listener) }
    }

    /**
     * Gets the live locations for a chat and notify via [.notifyLiveLocationSet] or
     * via [.notifyLiveLocationUpdateFailed], depending on the success of the backend operation.
     *
     * @param chat the [IChat] for which to get live locations.
     */
    fun getLiveLocations(chat: IChat) {
        // Returns immediately. The result arrives later on the main thread through
        // onLiveLocationsSet or onLiveLocationUpdateFailed.
        appExecutors.networkIO().execute { dispatchGetLiveLocations(chat) }
    }

    /**
     * The live location statuses stored for the chat with [chatId] (none when the chat is not in the
     * local store); read off the main thread.
     */
    fun getLiveLocationStatusesForChat(chatId: String): List<ILiveLocationStatus> =
        chatLocalStore.getChatById(chatId)?.let { chatLocalStore.getLiveLocationStatusesForChat(it) } ?: emptyList()

    /**
     * The id of the user signed in on this device.
     */
    fun getThisUserId(): String? = com.melronix.twandroid.Melronix.getThisUserId()

    /**
     * Stops live locations and notify via [.notifyLiveLocationStopped] or
     * via [.notifyLiveLocationStopFailed], depending on the success of the backend
     * operation.
     *
     * @param chat the [IChat] for which to stop live locations.
     */
    fun stopLiveLocations(chat: IChat) {
        // Returns immediately. The outcome arrives on the main thread through
        // onLiveLocationStopped or onLiveLocationStopFailed.
        appExecutors.networkIO().execute { dispatchStopLiveLocations(chat) }
    }

    /**
     * Subscribes to the live locations of a specific chat. When a new location arrives, instead
     * of notifying the listener every time, just the first message triggers it and a delayed
     * task (1 second) is created for the notification.
     *
     * @param chat                 the [IChat] for which to subscribe to live locations.
     */
    fun subscribeToLiveLocationUpdates(chat: IChat) {
        // Only sends the subscription. Updates then arrive through onMessageReceived and reach
        // listeners in batches of at most one per second.
        appExecutors.networkIO().execute { dispatchSubscribeLiveLocationUpdates(chat) }
    }

    /**
     * Removes a listener previously added by [.addLiveLocationStopListener].
     *
     * @param listener the [ILiveLocationStoppedListener] to be removed.
     */
    fun removeLiveLocationStopListener(
        listener: ILiveLocationStoppedListener
    ) {
        synchronized(liveLocationStopListeners) { liveLocationStopListeners.remove(listener) }
    }

    /**
     * Removes a listener previously added by [.addLiveLocationUpdatedListener].
     *
     * @param listener the [ILiveLocationsUpdatedListener] to be removed.
     */
    fun removeLiveLocationUpdatedListener(
        listener: ILiveLocationsUpdatedListener
    ) {
        synchronized(liveLocationUpdatedListeners) { liveLocationUpdatedListeners.remove(listener) }
    }

    /**
     * Ends a subscription on the live locations of a specific chat.
     *
     * @param chat                  the [IChat] for which to stop subscribing to live locations.
     */
    fun unsubscribeToLiveLocationUpdates(chat: IChat) {
        // This dispatcher is not an extension function, so the handler is passed explicitly.
        appExecutors.networkIO().execute { dispatchUnsubscribeLiveLocationUpdates(this, chat) }
    }

    /**
     * Returns a copy of [listeners] taken while holding its lock.
     */
    private fun <T> snapshotOf(listeners: Set<T>): List<T> = synchronized(listeners) { listeners.toList() }

    /**
     * Handles a connection closed message received from [IWebsockets]
     *
     * @param reason the reason why the location WebSocket connection was closed
     */
    override fun onClosed(code: Int, reason: String?) =
        notifyWebSocketConnectionClosed(reason)

    /**
     * Handles a connection closing message received from [IWebsockets]
     *
     * @param reason the reason why the location WebSocket connection is closing
     */
    override fun onClosing(code: Int, reason: String?) =
        notifyWebSocketConnectionClosing(reason)

    /**
     * Handles a connection opened message received from [IWebsockets]
     */
    override fun onConnected() = notifyWebSocketConnectionOpened()

    /**
     * Handles a connection failure message received from [IWebsockets]
     *
     * @param reason the reason why the location WebSocket connection failed.
     */
    override fun onFailure(code: Int, reason: String?) = notifyWebSocketConnectionFailure(reason)

    /**
     * Handles a new live location message received from [IWebsockets]
     *
     * @param response the contents of the WebSocket message.
     */
    override fun onMessageReceived(response: Any) {
        // Processing leaves the WebSocket callback thread because it decrypts and writes to the
        // local store.
        appExecutors.diskIO()
            .execute { dispatchOnMessageReceived(response) }
    }

    /**
     * Listener for the live locations of a chat: the first set after a subscription, later
     * updates, and failed requests.
     */
    interface ILiveLocationsUpdatedListener {
        fun onLiveLocationsSet(activeLiveLocations: Int, liveLocationStatuses: List<ILiveLocationStatus>)

        fun onLiveLocationsUpdated(liveLocationStatuses: List<ILiveLocationStatus>)

        fun onLiveLocationUpdateFailed(reason: IBackend.GenericNetFailureReason)
    }

    /**
     * Listener for the end of the user's own live location sharing.
     */
    interface ILiveLocationStoppedListener {
        fun onLiveLocationStopped()

        fun onLiveLocationStopFailed(reason: IBackend.GenericNetFailureReason)
    }

    companion object {
        private const val TAG = "LiveLocationHandler"

        /** Java entry (TaskDispatcher 21): hands a batch of statuses to the listeners. */
        @JvmStatic
        fun dispatchLiveLocationUpdated(handler: LiveLocationHandler, liveLocations: List<ILiveLocationStatus?>) {
            handler.notifyLiveLocationUpdated(liveLocations.filterNotNull())
        }

        /** Java entry (TaskDispatcher 22): one incoming live location payload. */
        @JvmStatic
        fun dispatchOnMessageReceived(payload: Any?, handler: LiveLocationHandler?) {
            handler?.dispatchOnMessageReceived(payload)
        }

        /**
         * Notifies listeners of the collected live location statuses and resets the delayed task.
         */
        private fun LiveLocationHandler.dispatchDelayedTask() {
            Logger.trace(TAG, "Executing delayed task ...")
            // Pass a copy because the list is cleared on the next line. Listeners on the main
            // thread receive the batch as it was, unaffected by the clear or by later additions.
            notifyLiveLocationUpdated(ArrayList(liveLocationStatuses))
            liveLocationStatuses.clear()
            // Reset only after the batch is handed off, so the next incoming message opens a new
            // one-second window instead of being folded into this one.
            scheduledOnMessageReceived = null
        }

        /**
         * Runs the delayed notification on the disk I/O executor.
         */
        private fun LiveLocationHandler.dispatchHandleOnMessageReceived() {
            // The scheduler thread does not touch the shared state itself. It hands the flush to
            // the disk I/O executor, the same executor that appends incoming statuses in
            // dispatchOnMessageReceived.
            appExecutors.diskIO().execute {
                dispatchDelayedTask()
            }
        }

        private fun LiveLocationHandler.dispatchOnMessageReceived(
            o: Any?
        ) {
            // Payloads of any other type are ignored without logging.
            if (o is ILiveLocationStatusResponse) {
                // Messages for a chat missing from the local store, or whose location cannot be
                // decrypted or parsed, are dropped. They are not stored and do not trigger a
                // notification.
                chatLocalStore.getChatById(o.chatId)?.let {
                    createLiveLocationStatus(it, o)?.let { locationStatus ->
                        chatLocalStore.storeLiveLocationStatus(locationStatus)
                        liveLocationStatuses.add(locationStatus)
                        // Called after the status is stored and queued, so the delayed task always
                        // sees it in liveLocationStatuses.
                        handleOnMessageReceived()
                    }
                }
            }
        }

        private fun LiveLocationHandler.dispatchGetLiveLocations(chat: IChat) {
            backend.getLiveLocations(
                chat.chatId,
                object : IBackend.ILiveLocationsCallback {
                    override fun onSuccess(
                        chatId: String,
                        activeLiveLocations: Int,
                        liveLocationsResponse: List<ILiveLocationStatusResponse>
                    ) {
                        // The backend callback moves to the disk I/O executor because building the
                        // statuses decrypts each entry and the result is written to the local
                        // store.
                        appExecutors.diskIO().execute {
                            dispatchSuccessfulLiveLocations(
                                this@dispatchGetLiveLocations,
                                chat,
                                liveLocationsResponse,
                                activeLiveLocations
                            )
                        }
                    }

                    // No thread hop is needed here, since the notify method already posts to the
                    // main thread.
                    override fun onFailure(reason: IBackend.GenericNetFailureReason) {
                        notifyLiveLocationUpdateFailed(reason)
                    }
                })
        }

        /**
         * Handles a successful live locations response from the backend.
         *
         * @param liveLocationsResponse the list of [ILiveLocationStatusResponse] with the live
         * locations.
         * @param chat                  the [IChat] for which the live locations are being handled
         * @param activeLiveLocations   the number of active live locations.
         */
        private fun dispatchSuccessfulLiveLocations(
            handler: LiveLocationHandler,
            chat: IChat,
            liveLocationsResponse: List<ILiveLocationStatusResponse?>,
            activeLiveLocations: Int
        ) {
            val liveLocationStatus = HashMap<String, ILiveLocationStatus>()
            val toClean = HashSet<String>()
            for (response in liveLocationsResponse) {
                // The !! throws if the backend list contains a null entry, which aborts the whole
                // batch before anything is stored or notified.
                toClean.add(response!!.messageId)
                handler.createLiveLocationStatus(chat, response)?.let {
                    // Keyed by messageId, so if the response repeats a messageId, the later status
                    // replaces the earlier one.
                    liveLocationStatus[response.messageId] = it
                }
            }
            // Only statuses that decrypted and parsed are stored and reported. activeLiveLocations
            // is passed through from the backend unchanged, so it can exceed the list size. For
            // example, 3 responses with one undecryptable location give a count of 3 but a list of
            // 2.
            handler.chatLocalStore.updateLiveLocationStatusesForChat(ArrayList(liveLocationStatus.values))
            handler.notifyLiveLocationSet(activeLiveLocations, ArrayList(liveLocationStatus.values))
        }

        private fun LiveLocationHandler.dispatchStopLiveLocations(chat: IChat) {
            backend.stopLiveLocation(
                chat.chatId,
                object : IBackend.IStopLiveLocationCallback {
                    override fun onSuccess() {
                        Logger.warn(TAG, "Stop live location service ...")
                        notifyLiveLocationStopped()
                    }

                    override fun onFailure(reason: IBackend.GenericNetFailureReason) {
                        Logger.error(TAG, "Couldn't stop live location %s", reason.toString())
                        notifyLiveLocationStopFailed(reason)
                    }
                })
        }

        /**
         * Subscribes to live location updates of the given [IChat] through [IWebsockets].
         */
        private fun LiveLocationHandler.dispatchSubscribeLiveLocationUpdates(chat: IChat) {
            webSockets.subscribeToLiveLocationUpdates(chat.chatId)
        }

        /**
         * Unsubscribes from live location updates of the given [IChat] through [IWebsockets].
         */
        private fun dispatchUnsubscribeLiveLocationUpdates(
            handler: LiveLocationHandler, chat: IChat
        ) = handler.webSockets.unsubscribeToLiveLocationUpdates(chat.chatId)
    }
}
