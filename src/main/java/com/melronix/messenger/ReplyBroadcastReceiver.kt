/*
 * Handles the broadcast fired when a user types a reply directly into a chat notification. The
 * text is read from the RemoteInput results and sent as a new text message through MessageSender
 * when the Melronix instance is initialised. The notification is then replaced by a short "sent"
 * notification, which is cancelled at once. The intent must carry a "chat_id" string, and the
 * notification id under KEY_NOTIFICATION_ID.
 */
package com.melronix.messenger

import android.app.Notification
import android.app.RemoteInput
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.melronix.twandroid.Melronix
import java.util.UUID
import androidx.core.app.NotificationManagerCompat
import unnamed.ChatSendingHelper
import unnamed.MessageSender
import unnamed.ChatOpener
import unnamed.UuidGenerator

class ReplyBroadcastReceiver : BroadcastReceiver() {

    companion object {

        /**
         * Key for the reply text in a [android.content.Intent]
         */
        const val KEY_TEXT_REPLY = "key_text_reply"

        /**
         * Key for the notification id in a [android.content.Intent]
         */
        const val KEY_NOTIFICATION_ID = "key_notification_id"
    }

    /**
     * When this [BroadcastReceiver] is called, the reply text is sent to the chat given in the intent
     */
    override fun onReceive(context: Context, intent: Intent?) {

        if (intent != null) {
            val remoteInput = RemoteInput.getResultsFromIntent(intent)

            if (remoteInput != null) {
                val replyText = remoteInput.getCharSequence(KEY_TEXT_REPLY)

                if (replyText != null) {
                    // The !! throws if the intent has no "chat_id", so any code that builds the
                    // reply intent must put it there.
                    val chatId = intent.getStringExtra("chat_id")!!
                    // Defaults to 0 when the extra is missing, so the notify and cancel calls
                    // below then target id 0.
                    val notificationId = intent.getIntExtra(KEY_NOTIFICATION_ID, 0)
                    val messageText = replyText.toString()
                    // A fresh random id is made for each broadcast, so the same broadcast received
                    // twice sends two messages with different ids.
                    val messageId = UuidGenerator.format(UUID.randomUUID())

                    // if initialised, send the message
                    if (Melronix.isInitialised()) {
                        try {
                            // When chatsHandler is null or getChat finds no chat, nothing is sent
                            // and no toast is shown.
                            Melronix.getInstance().chatsHandler?.let { chatsHandler ->
                                val chat = chatsHandler.getChat(chatId)
                                if (chat != null) {
                                    MessageSender { chatsHandler }
                                        .sendTextMessage(
                                            chat, messageText, messageId, ChatSendingHelper.sendSettingsFor(chat)
                                        )
                                }
                            }
                        } catch (ex: Exception) {
                            // Only exceptions thrown while sending reach this toast. The
                            // notification cleanup below runs whether or not sending happened.
                            Toast.makeText(context, context.getString(R.string.generic_error), Toast.LENGTH_SHORT).show()
                        }
                    }

                    // remove the chat's push notification, post a sent confirmation and cancel it
                    ChatOpener.markOpened(ChatOpener.keyFor(chatId), context)
                    val repliedNotification = Notification.Builder(context, "ReplyChannel")
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentText(context.getString(R.string.sent))
                        .build()
                    // Posting and then cancelling under the same id replaces the chat's
                    // notification with the confirmation and then clears it.
                    NotificationManagerCompat.from(context).run {
                        notify(notificationId, repliedNotification)
                        cancel(notificationId)
                    }
                }
            }
        }
    }
}
