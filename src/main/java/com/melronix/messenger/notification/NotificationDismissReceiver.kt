package com.melronix.messenger.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.VibratorManager
import com.melronix.messenger.calls.IncomingCallWorker
import unnamed.AnalyticsTracker
import unnamed.RingtonePlayer

/**
 * Broadcast receiver triggered when the user dismisses a notification.
 * It stops the sound and vibration associated with the notification.
 */
class NotificationDismissReceiver : BroadcastReceiver() {

    /**
     * Runs on any dismissal and stops call sound and vibration whether or not a chat id is
     * present; ringtone stop and tracking need the chat id.
     */
    override fun onReceive(context: Context, intent: Intent) {
        RingtonePlayer.stopAll(context)

        val vibratorManager = context.getSystemService(VibratorManager::class.java)
        val vibrator = vibratorManager?.defaultVibrator
        vibrator?.cancel()
        IncomingCallWorker.active = false
        val chatId = intent.extras?.getString("chat-id")
        if (chatId != null) {
            RingtonePlayer.stopRingtone(context, chatId)
            AnalyticsTracker.instance.evict(chatId)
        }
    }
}
