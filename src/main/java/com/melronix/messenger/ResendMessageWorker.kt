/*
 * WorkManager worker that resends one message, identified by the CHAT_ID and MESSAGE_ID input
 * data, on that chat's handler through MessageSender. startWork wraps the resend in a future built
 * by FutureFactory. When the Melronix chats handler or the chat is missing, the work completes
 * without resending anything.
 */
package com.melronix.messenger

import android.content.Context
import androidx.work.WorkerParameters
import com.melronix.core.utils.Logger
import com.melronix.twandroid.Melronix
import androidx.work.ListenableWorker
import com.google.common.util.concurrent.ListenableFuture
import unnamed.FutureFactory
import unnamed.MessageSender

class ResendMessageWorker(appContext: Context,
                          params: WorkerParameters) : ListenableWorker(appContext, params) {

    companion object {
        private const val TAG = "ResendMessageWorker"
    }

    /**
     * Either id is null when the input data has no value under its key.
     */
    private val chatId = params.inputData.run { getString("CHAT_ID") }
    private val messageId = params.inputData.run { getString("MESSAGE_ID") }

    override fun onStopped() {
        Logger.trace(TAG, "Resend worker stopped")
    }

    override fun startWork(): ListenableFuture<Result> {
        return FutureFactory.create {
            Melronix.getInstance().chatsHandler?.let { chatsHandler ->
                chatsHandler.getChat(chatId)?.let { chat ->
                    MessageSender { chatsHandler }.resendMessage(messageId, chat, applicationContext)
                }
            }
        }
    }
}
