/*
 * Handles a broadcast for an incoming call and turns it into an answer or a rejection through the
 * CallHelper taken from the Application's network component. The chat id and call UUID extras are
 * checked first, then the chat is looked up. If either check fails, the result code is set to 0
 * and the call is left untouched.
 */
package com.melronix.messenger.calls

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.melronix.messenger.Application
import com.melronix.core.ChatsHandler
import com.melronix.core.utils.Logger
import com.melronix.twandroid.Melronix
import unnamed.CallHelper

class IncomingCallBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, receivedIntent: Intent) {
        Logger.info(logTag, "Call broadcast received ...")
        val action = receivedIntent.getStringExtra("ACTION")
        val chatId = receivedIntent.getStringExtra("CHAT_ID")
        val callUuid = receivedIntent.getStringExtra("CALL_UUID")

        // Both ids must be present; the action is only checked later, in the when.
        if (chatId == null || callUuid == null) {
            Logger.error(logTag, "Required data not present")
            setResult(0, null, null)
            return
        }

        val chat = Melronix.getInstance().chatsHandler.getChat(chatId)
        // The chat is looked up only to confirm it exists; the answer call passes chatId itself.
        if (chat == null) {
            Logger.error(logTag, "Chat id null")
            setResult(0, null, null)
            return
        }

        // IS_VIDEO defaults to false, so a missing extra answers as a voice call.
        val isVideo = receivedIntent.getBooleanExtra("IS_VIDEO", false)

        // This cast assumes the application context is this app's Application class.
        val callManager: CallHelper = (context.applicationContext as Application).getNetworkComponent()

        when (action) {
            "ACCEPT" -> {
                callManager.answerCall(
                    chatId, Melronix.getThisUserId(),
                    callUuid,
                    if (isVideo) ChatsHandler.CallMode.VIDEO else ChatsHandler.CallMode.VOICE
                )
            }

            "DECLINE" -> {
                callManager.rejectCall(callUuid)
            }

            else -> throw IllegalArgumentException("Must provide an Action to perform.")
        }
    }

    companion object {
        private var logTag = IncomingCallBroadcastReceiver::class.java.simpleName
    }
}
