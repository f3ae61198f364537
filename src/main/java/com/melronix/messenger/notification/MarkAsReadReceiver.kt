/*
 * Handles a mark-as-read broadcast for one chat. It stops that chat's ringtone, evicts its
 * analytics entry and records the chat as opened, then marks the chat read. That last step is
 * deferred until application initialization completes when the app is not yet initialized. Reading
 * is skipped for unauthenticated users or for chats the handler does not know, while the earlier
 * local steps still run.
 */
package com.melronix.messenger.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.melronix.core.ChatsHandler
import com.melronix.core.utils.Logger
import com.melronix.messenger.Application
import com.melronix.twandroid.Melronix
import unnamed.AnalyticsTracker
import com.melronix.messenger.notification.LocalReadStateStored
import unnamed.ChatOpener
import com.melronix.messenger.notification.ServerReadStateCallback
import unnamed.RingtonePlayer

class MarkAsReadReceiver : BroadcastReceiver() {

    companion object {
    }

    override fun onReceive(context: Context, intent: Intent) {
        val extras = intent.extras ?: return
        // Without extras or a chat id the broadcast is ignored entirely.
        val chatId = extras.getString("chat-id") ?: return

        RingtonePlayer.stopRingtone(context, chatId)

        AnalyticsTracker.instance.evict(chatId)
        ChatOpener.markOpened(ChatOpener.keyFor(chatId), context)

        // If the app is not initialized yet, postpone the mark-as-read action until it is
        if (!Application.initialized) {
            // The lambda runs once initialization finishes, so the chats handler exists by the
            // time it is used.
            Application.initialize(context.applicationContext) {
                markChatAsReadIfNeeded(chatId)
            }
        } else {
            markChatAsReadIfNeeded(chatId)
        }
    }

    /**
     * Marks chat as read if the Chat was found.
     */
    fun markChatAsReadIfNeeded(chatId: String) {
        // The ringtone, analytics and opened-state steps in onReceive have already run, even when
        // the read marking is skipped.
        if (!Melronix.isAuthenticated()) {
            Logger.warn(
                "com.melronix.messenger.notification.MarkAsReadReceiver",
                "Skipping mark-as-read: user is not authenticated"
            )
            return
        }
        val chatsHandler: ChatsHandler = Melronix.getInstance().chatsHandler
        // A chat id the handler does not know leaves the read state untouched.
        if (chatsHandler.getChat(chatId) != null) {
            chatsHandler.markReactionsAsRead(chatId)
            // The local unread flag is cleared first, then the server call is made; each step gets
            // its own callback object.
            chatsHandler.updateChatUnreadStateLocalStore(chatId, false, LocalReadStateStored(23, chatsHandler, chatId))
            chatsHandler.markChatAsRead(chatId, ServerReadStateCallback(chatsHandler, chatId), false, true)
        }
    }
}
