package com.melronix.messenger.livelocation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.melronix.core.utils.Logger
import com.melronix.messenger.Application
import com.melronix.twandroid.Melronix
import unnamed.StopLiveLocationCallback

/**
 * Receives the stop sharing action of the live location notification, stops sharing the live
 * location for the given chats and stops the service.
 */
class StopLiveLocationServiceBroadcastReceiver : BroadcastReceiver() {

    private var chatIds: ArrayList<String>? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) {
            Logger.warn(TAG, "Illegal values ...")
            return
        }

        // The IDs are kept in a field, so the deferred initialization callback can still read
        // them.
        chatIds = intent.getStringArrayListExtra(CHAT_IDS)

        // A broadcast can reach a fresh process, so the app is initialized first and sharing is
        // stopped in its callback.
        if (!Application.initialized) {
            Application.initialize(context) {
                stopSharing(context)
            }
        } else {
            stopSharing(context)
        }
    }

    /**
     * Notifies the backend that it should stop the live location of the chats and stops the service.
     *
     * @param context the application context
     */
    fun stopSharing(context: Context) {
        val chatIds = chatIds
        // A missing extra means there is nothing to stop, and the service is left running.
        if (chatIds == null) {
            Logger.error(TAG, "Cannot stop service for chats id null ...")
            return
        }

        // An unauthenticated session cannot reach the backend, so only the local service is
        // stopped.
        if (!Melronix.isAuthenticated()) {
            Logger.warn(
                TAG,
                "Skipping live-location update: user is not authenticated"
            )
            LiveLocationService.stopService(context)
            return
        }

        val liveLocationHandler = Melronix.getInstance().liveLocationHandler
        val chatsHandler = Melronix.getInstance().chatsHandler
        val liveLocationUpdateHandler = Melronix.getInstance().liveLocationUpdateHandler

        for (id in chatIds) {
            Melronix.getBackend()
                .stopLiveLocation(id, StopLiveLocationCallback())

            val chat = chatsHandler.getChat(id)
            liveLocationHandler.stopLiveLocations(chat)
            chatsHandler.setUserLiveLocationAsEnded(chat)

            // This clears updates for all chats, not just this one, and runs once for each ID.
            liveLocationUpdateHandler.removeAllChatForUpdate()
        }

        LiveLocationService.stopService(context)
    }

    companion object {
        private const val TAG = "StopLiveLocationServiceBroadcastReceiver"
        const val CHAT_IDS = "CHAT_IDS"
    }
}
