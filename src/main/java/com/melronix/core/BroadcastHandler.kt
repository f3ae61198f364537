/*
 * Relays chat broadcasts of type TEXT or AUDIO over websockets. On construction it registers for
 * BROADCAST messages and hands each IBroadcastMessage to a single listener. startBroadcastTimer
 * sends the chosen broadcast every 250 ms until it is stopped or restarted. subscribe and
 * unsubscribe toggle the chat's server subscription. Every network call is posted to the networkIO
 * executor, so the main-thread loop only enqueues work.
 */
package com.melronix.core

import com.melronix.core.backend.IBroadcastMessage
import com.melronix.core.backend.IWebsockets
import com.melronix.core.backend.KeyWebsocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class BroadcastHandler(
    private val websockets: IWebsockets,
    private val appExecutors: IAppExecutors
) : IWebsockets.IWSMessageListener<Any> {

    /**
     * At most one loop is tracked; each start replaces it.
     */
    private var broadcastJob: Job? = null
    /**
     * A single listener, replaced on each set. Messages that arrive while it is null are dropped.
     */
    private var broadcastReceivedListener: BroadcastReceivedListener? = null

    init {
        websockets.addMessageReceivedListener(KeyWebsocket.BROADCAST, this)
    }

    private fun sendBroadcast(chatId: String, type: BroadcastType) {
        appExecutors.networkIO().execute {
            websockets.sendBroadcast(chatId, type)
        }
    }

    /**
     * Payloads that are not IBroadcastMessage are ignored.
     */
    override fun onMessageReceived(response: Any) {
        broadcastReceivedListener?.let {
            if (response is IBroadcastMessage) {
                it.onBroadcastReceived(response)
            }
        }
    }

    fun setBroadcastReceivedListener(listener: BroadcastReceivedListener) {
        broadcastReceivedListener = listener
    }

    fun startBroadcastTimer(chatId: String, type: BroadcastType) {
        // Cancelling first keeps a single loop running. For example, start(A) then start(B) leaves
        // only B's sends.
        broadcastJob?.cancel()
        broadcastJob = CoroutineScope(Dispatchers.Main).launch {
            // delay suspends rather than blocks Main, giving about four sends per second.
            while (isActive) {
                sendBroadcast(chatId, type)
                delay(250)
            }
        }
    }

    fun stopBroadcastTimer() {
        broadcastJob?.cancel()
        // Clearing the reference makes a repeated stop do nothing.
        broadcastJob = null
    }

    fun subscribe(chatId: String) {
        appExecutors.networkIO().execute {
            websockets.manageBroadcastSubscription(chatId, true)
        }
    }

    fun unsubscribe(chatId: String) {
        appExecutors.networkIO().execute {
            websockets.manageBroadcastSubscription(chatId, false)
        }
    }

    interface BroadcastReceivedListener {
        fun onBroadcastReceived(response: IBroadcastMessage)
    }

    companion object {
        /** The timer tick's send (DeferredTask case 8): sendBroadcast stays private to the handler. */
        fun runSendBroadcast(handler: BroadcastHandler, chatId: String, type: BroadcastType) = handler.sendBroadcast(chatId, type)
    }

    enum class BroadcastType {
        TEXT,
        AUDIO
    }
}
