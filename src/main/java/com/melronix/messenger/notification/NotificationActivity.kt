package com.melronix.messenger.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.VibratorManager
import com.melronix.core.ChatsHandler
import com.melronix.messenger.Application
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.calls.IncomingCallActivity
import com.melronix.messenger.calls.IncomingCallWorker
import com.melronix.twandroid.Melronix
import unnamed.RingtonePlayer

/**
 * Trampoline activity for call notification actions; it always stops the ring and cancels the call
 * notification before dispatching on "notification-type".
 */
class NotificationActivity : BaseActivity() {

    override fun onSessionReady() {
        // Not needed
    }
    override fun restoreState(savedInstanceState: Bundle?) {
        val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // 123456 is the call notification id, also cancelled in stopCallAlerts.
        mNotificationManager.cancel(123456)

        RingtonePlayer.stopAll(this)
        IncomingCallWorker.active = false

        if (intent == null || intent.extras == null) {
            finish()
        } else {
            // A missing type calls finish() and yields Unit, which falls through to the else
            // branch.
            val notificationType = intent.extras?.getString("notification-type") ?: finish()
            when (notificationType) {
                "answer-call" -> {
                    stopCallAlerts()
                    IncomingCallWorker.active = false
                    val chatId = intent.extras?.getString("chat-id")
                    val callUuid = intent.extras?.getString("call-uuid")
                    val isVideo = intent.extras?.getBoolean("is-video", false)

                    // Without both chat id and call uuid the call cannot be answered, so the
                    // activity just closes.
                    if (chatId != null && callUuid != null) {
                        val mode = if (isVideo == true) {
                            ChatsHandler.CallMode.VIDEO
                        } else {
                            ChatsHandler.CallMode.VOICE
                        }
                        val callWorker = (applicationContext as Application).getNetworkComponent()
                        callWorker.answerCall(chatId, Melronix.getThisUserId(), callUuid, mode)
                        finish()
                    } else {
                        finish()
                    }
                }
                "decline-call" -> {
                    stopCallAlerts()
                    IncomingCallWorker.active = false
                    val currentChatId = intent.extras?.getString("chat-id")
                    val callUuid = intent.extras?.getString("call-uuid")
                    if (currentChatId != null && callUuid != null) {
                        val chat = Melronix.getInstance().chatsHandler.getChat(currentChatId)

                        // A decline for a chat not known locally is dropped without telling the
                        // call manager.
                        if (chat == null) {
                            finish()
                            return
                        }

                        val callWorker = (applicationContext as Application).getNetworkComponent()
                        callWorker.rejectCall(callUuid)

                        finish()
                    } else {
                        finish()
                    }
                }
                "call-screen" -> {
                    stopCallAlerts()
                    IncomingCallWorker.active = false
                    val senderId = intent.extras?.getString("user-id")
                    val callName = intent.extras?.getString("caller-full-name")
                    val chatId = intent.extras?.getString("chat-id")
                    val chatType = intent.extras?.getString("chat-type")
                    val callUuid = intent.extras?.getString("call-uuid")
                    val isVideo = intent.extras?.getBoolean("is-video", false)
                    val isIncoming = intent.extras?.getBoolean("is-incoming", true)

                    if (senderId != null && chatId != null && callUuid != null) {
                        // Open the incoming call screen
                        val incomingCallIntent = Intent(this, IncomingCallActivity::class.java)
                        incomingCallIntent.putExtra("user-id", senderId)
                        incomingCallIntent.putExtra("caller-full-name", callName)
                        incomingCallIntent.putExtra("chat-id", chatId)
                        incomingCallIntent.putExtra("chat-type", chatType)
                        incomingCallIntent.putExtra("call-uuid", callUuid)
                        incomingCallIntent.putExtra("is-video", isVideo)
                        incomingCallIntent.putExtra("is-incoming", isIncoming)

                        // finish() first so this trampoline is not left under the incoming call
                        // screen; startActivity still works after finish().
                        finish()
                        startActivity(incomingCallIntent)
                    } else {
                        finish()
                    }
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    fun stopCallAlerts() {
        RingtonePlayer.stopAll(this)

        val vibratorManager = getSystemService(VibratorManager::class.java)
        val vibrator = vibratorManager?.defaultVibrator

        vibrator?.cancel()

        val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mNotificationManager.cancel(123456)
    }
}
