/*
 * Receives push messages and token refreshes. For each message, the string stored under the "data"
 * key is passed unchanged to NotificationWorker as input "message_metadata" in a one-time
 * WorkManager request, so the service itself builds no notification. A message without that key is
 * logged and dropped. A new token is handed to the Application on the network executor.
 */
package com.melronix.messenger.notification

import android.util.Log
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.melronix.core.utils.Logger
import com.melronix.messenger.Application
import com.melronix.twandroid.Melronix
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TWFirebaseMessagingService : FirebaseMessagingService(){

    override fun onMessageReceived(message: RemoteMessage) {
        val nowMs = System.currentTimeMillis()
        val sentMs = message.sentTime
        // The transit time is the local clock minus the message's sent time, so any clock
        // difference between the device and the sender shows up in it.
        Log.d("CallLatency", "onMessageReceived: $nowMs, fcmSentTime: $sentMs, fcmTransitMs: ${nowMs - sentMs}")
        Logger.trace(TAG, "On message received ...")
        Logger.debug(TAG, "[CallLatency] onMessageReceived: %d", nowMs)

        val messageMetadata = message.data["data"]
        if (messageMetadata == null) {
            Logger.error(TAG, "Data is null")
            return
        }

        val inputData =
            Data.Builder().putAll(mapOf("message_metadata" to messageMetadata)).build()
        // The request is expedited while quota allows it. Otherwise WorkManager runs it as
        // ordinary work rather than rejecting it.
        val notificationWork = OneTimeWorkRequestBuilder<NotificationWorker>().let {
            it.setInputData(inputData)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
        }.build()

        WorkManager.getInstance(this).enqueue(notificationWork)
    }

    override fun onNewToken(token: String) {
        Logger.trace(TAG, "On token refreshed ...")
        val executor = Melronix.getInstance().appExecutors.networkIO()
        // The send runs on the network executor, off the main thread on which the service callback
        // is delivered.
        executor.execute { (application as Application).sendTokenRefresh(token, null) }
    }

    companion object {
        private const val TAG = "TWFirebaseMessagingService"
    }
}
