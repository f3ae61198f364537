/*
 * Routes each real-time websocket event to the chat, feed-sync or VoIP-call store that owns it.
 * After construction it is registered for connection events and four message keys, and every
 * message arrives untyped at onMessageReceived. There a single `when` picks a handler by checking
 * the runtime type. Call-state changes are emitted on a coroutine scope whose running children are
 * cancelled when the socket starts closing. Incremental feed syncs are started on subscription or
 * on request, but only after the first sync is done and while no full resync is pending.
 */
package com.melronix.core

import com.melronix.core.backend.IMessageResponse
import com.melronix.core.backend.ISyncSysMessageResponse
import com.melronix.core.backend.ISysMessageCallActionResponse
import com.melronix.core.backend.ISysMessageMtUpdateResponse
import com.melronix.core.backend.ISysMessageResponse
import com.melronix.core.backend.ITextMessageResponse
import com.melronix.core.backend.IVoipResponse
import com.melronix.core.backend.IWebsockets
import com.melronix.core.backend.KeyWebsocket
import com.melronix.core.backend.chat.IAvatarRemovedResponse
import com.melronix.core.backend.chat.IAvatarUpdatedResponse
import com.melronix.core.backend.chat.IChatActionResponse
import com.melronix.core.backend.chat.IChatChangesActionResponse
import com.melronix.core.backend.chat.IChatCreatedMessagesResponse
import com.melronix.core.backend.chat.IChatSettingsResponse
import com.melronix.core.backend.chat.IDeleteMessageResponse
import com.melronix.core.backend.chat.IReadMessageLastUpdateResponse
import com.melronix.core.backend.chat.ISubscribedResponse
import com.melronix.core.data.DataStore
import com.melronix.core.repository.cache.VoipSharedCacheRepository
import com.melronix.core.store.LocalDataStore
import com.melronix.core.utils.Logger
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Acts as both the connection listener and the message listener for the same socket. Every message
 * key is delivered through one `Any`-typed callback.
 */
class WsMessageHandler(
    private val webSockets: IWebsockets,
    private val chatsHandler: ChatsHandler,
    private val voipSharedCacheRepository: VoipSharedCacheRepository,
    private val feedSyncHandler: FeedSyncHandler,
    private val dataStore: DataStore,
    private val localDataStore: LocalDataStore
) : IWebsockets.IConnectionListener, IWebsockets.IWSMessageListener<Any> {
    /**
     * With a SupervisorJob, a failed emit coroutine does not cancel the scope or its other
     * coroutines. The IO dispatcher keeps emitting off the caller's thread.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val TAG = WsMessageHandler::class.java.simpleName

    /**
     * Runs after coroutineScope and TAG are initialised, because they are declared above it. A
     * callback arriving during registration therefore already has them.
     */
    init {
        webSockets.addConnectionListener(this)
        webSockets.addMessageReceivedListener(KeyWebsocket.CHAT_MESSAGE, this)
        webSockets.addMessageReceivedListener(KeyWebsocket.CHAT_UPDATE, this)
        webSockets.addMessageReceivedListener(KeyWebsocket.SUBSCRIBED, this)
        webSockets.addMessageReceivedListener(KeyWebsocket.VOIP_NOTIFICATION, this)
    }

    /**
     * Each call launches its own coroutine, so the websocket callback does not wait for emitEvent.
     * Two quick events may be emitted concurrently. The repository takes the action first and the
     * chatId second, unlike this method's parameter order.
     */
    private fun updateVoipCallState(
        chatId: String?,
        actionCall: String?,
        callType: String?,
        userId: String?,
        callUuid: String?
    ) {
        coroutineScope.launch {
            voipSharedCacheRepository.emitEvent(
                actionCall,
                chatId,
                callType,
                userId,
                callUuid
            )
        }
    }

    /**
     * Does nothing while a full resync is pending, while a sync is already running, or before the
     * first sync has completed. Otherwise it starts a non-full sync (false).
     */
    fun doIncrementalSync() {
        if (localDataStore.pendingFullWipeResync) {
            Logger.warn(TAG, "Skipping incremental sync, a full resync is still pending")
            return
        }
        if (!feedSyncHandler.isSyncing() && dataStore.isFirstSyncDone) {
            feedSyncHandler.syncFeed(false)
        }
    }

    /**
     * Closing and failure do no cleanup here; running emit coroutines are cancelled only in
     * onClosing.
     */
    override fun onClosed(code: Int, reason: String?) {}
    override fun onClosing(code: Int, reason: String?) {
        // Cancels the running children of the scope's SupervisorJob; the scope stays usable, so
        // later VoIP state updates still run after a reconnect.
        coroutineScope.coroutineContext[Job]?.cancelChildren()
    }

    /**
     * Each new or repeated connection starts with an empty readers cache, so stale reader data
     * from before a reconnect is not reused.
     */
    override fun onConnected() {
        chatsHandler.clearReadersCache()
    }

    override fun onFailure(code: Int, reason: String?) {}
    /**
     * The branches are checked in order, so a response implementing several interfaces goes only
     * to the first match. For example, an object that is both an IMessageResponse and an
     * IVoipResponse is handled as a message.
     */
    override fun onMessageReceived(response: Any) {
        // Every incoming response is logged at warn level, including ones that are handled
        // normally.
        Logger.warn(TAG, " response: $response")
        when {
            response is ISubscribedResponse -> {
                // A new subscription may follow missed messages, so an incremental feed sync is
                // started (queued behind a running one), unless the first sync is not done or a
                // full resync is pending.
                if (!localDataStore.pendingFullWipeResync && dataStore.isFirstSyncDone) {
                    feedSyncHandler.syncFeed(false)
                }
            }

            response is IChatActionResponse -> {
                // A null list does nothing. Each "chat_update" entry calls updateChat with the
                // same chat info and tid, so two such entries update the chat twice.
                response.valueChatAction
                    ?.forEach { it: IChatChangesActionResponse? ->
                        if (it?.chatAction == "chat_update") {
                            chatsHandler.updateChat(response.chatInfoResponse, response.tidValue)
                        }
                    }
            }
            response is IMessageResponse -> {
                response as IMessageResponse
                // A message response that is neither text, sys nor sync-sys falls through without
                // any handling or log.
                when {
                    response is ITextMessageResponse -> {
                        chatsHandler.processMessages(response)
                    }
                    response is ISysMessageResponse -> {
                        (response as? ISysMessageCallActionResponse)?.let {
                            // A call-action sys message first emits a VoIP event, with the editor
                            // as the user. It then continues through the generic sys-message
                            // handling below.
                            updateVoipCallState(it.chatId, it.callAction, it.callType, it.editorId, it.callUuid)
                        }
                        // Without properties, only the handleSysMessage call at the end of this
                        // branch runs.
                        response.properties?.let {
                            // Special handling of sys messages
                            if (it.containsKey("changes")) { // {changes: [{action: "title", value: "myTitle",...]}
                                if (it["changes"] is ArrayList<*>) { // array
                                    if (it["changes"] is ArrayList<*>) {
                                        ((it["changes"] as ArrayList<*>).forEach { item ->
                                            (item as? LinkedHashMap<*, *>)?.let { topE ->
                                                if (topE["action"] == "title"
                                                ) { // this is the case if the title is updated
                                                    // A missing "value" becomes the text "null" through
                                                    // toString.
                                                    val topic = topE["value"].toString()
                                                    chatsHandler.updateTitle(
                                                        response.chatId,
                                                        topic
                                                    )
                                                    // Leaves only the lambda for this item. Later items
                                                    // are still checked, so each title entry in the list
                                                    // calls updateTitle.
                                                    return@forEach
                                                }
                                            }
                                        })
                                    }
                                } else if (it["changes"] is LinkedHashMap<*, *> && it.containsKey(
                                        "changes"
                                    ) && it["changes"] is LinkedHashMap<*, *>
                                ) {
                                    // one changes value {changes: {action: "avatar", value: "delete"},
                                    if (((it["changes"] as Map<*, *>)["action"] == "avatar") && ((it["changes"] as Map<*, *>)["value"] ==
                                            "delete"
                                        )
                                    ) {
                                        // Only an ISysMessageMtUpdateResponse carries chat info,
                                        // so only that kind supplies the avatar's modification
                                        // time. Any other sys message removes the avatar with a
                                        // null time.
                                        val modifiedAt =
                                            if (response is ISysMessageMtUpdateResponse) {
                                                response.chatInfo.avatarModifiedAt()
                                            } else {
                                                null
                                            }
                                        chatsHandler.removeAvatarChat(
                                            response.chatId,
                                            modifiedAt,
                                            false
                                        )
                                    }
                                }
                            }
                        }
                        // Runs for every sys message, after any title, avatar or call-state
                        // handling above.
                        chatsHandler.handleSysMessage(response as ISysMessageResponse)
                    }
                    response is ISyncSysMessageResponse -> {
                        // Wrapped in a one-element list because the feed sync handler processes
                        // sys messages in batches.
                        feedSyncHandler.processSysMessages(listOf(response))
                    }
                }
            }
            response is IVoipResponse -> {
                // The response id is passed as the chat id and chatType as the call type. This
                // matches the argument order updateVoipCallState expects.
                updateVoipCallState(response.id, response.callAction, response.chatType, response.userId, response.callUuid)
            }
            response is IChatCreatedMessagesResponse -> {
                chatsHandler.handleActionChat(response)
            }
            response is IDeleteMessageResponse -> {
                chatsHandler.deleteMessageById(response.midValue)
            }
            response is IReadMessageLastUpdateResponse -> {
                response.let {
                    // A missing timestamp is replaced by the current time in epoch milliseconds.
                    // The read is then recorded as happening now.
                    chatsHandler.gotReadNotification(
                        it.tidValue,
                        it.userIdValue,
                        (it.timestampValue ?: Date()).time
                    )
                }
            }

            response is IAvatarUpdatedResponse -> {
                response.apply {
                    // Avatar updates pass true and removals below pass false as the third
                    // argument, matching the sys-message avatar removal above.
                    chatsHandler.updateAvatarChat(tidValue, modifiedAt, true)
                }
            }

            response is IAvatarRemovedResponse -> {
                response.apply {
                    chatsHandler.removeAvatarChat(tidValue, modifiedAt, false)
                }
            }

            response is IChatSettingsResponse -> {
                // The whole settings response is handed over unchanged; the handler extracts what
                // it needs.
                chatsHandler.updateChatSettings(response)
            }

            else -> {
                // Any unmatched type is only logged; nothing is stored or forwarded.
                Logger.warn(TAG, "Unexpected response: $response")
            }
        }
    }

    /**
     * Registers this handler again for connection events and the same four message keys as init,
     * in the same order.
     */
    fun resetListeners() {
        webSockets.addConnectionListener(this)
        webSockets.addMessageReceivedListener(KeyWebsocket.CHAT_MESSAGE, this)
        webSockets.addMessageReceivedListener(KeyWebsocket.CHAT_UPDATE, this)
        webSockets.addMessageReceivedListener(KeyWebsocket.SUBSCRIBED, this)
        webSockets.addMessageReceivedListener(KeyWebsocket.VOIP_NOTIFICATION, this)
    }
}
