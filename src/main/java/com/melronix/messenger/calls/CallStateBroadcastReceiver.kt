/*
 * Turns Jitsi Meet SDK broadcast intents into changes to the shared call state held by the
 * application's network component. Each received intent is wrapped in a BroadcastEvent and
 * dispatched on its type. A terminated conference opens IncomingCallActivity in its ended state,
 * then resets and ends the call. Join and leave events keep the participant collection up to date,
 * cancel the call timer and send leave notices. The receiver keeps no state of its own: everything
 * it reads or changes lives on the network component, which IncomingCallActivity also uses.
 */
package com.melronix.messenger.calls

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.melronix.core.ChatsHandler
import com.melronix.core.utils.Logger
import com.melronix.messenger.Application
import com.melronix.twandroid.Melronix
import org.jitsi.meet.sdk.BroadcastEvent

class CallStateBroadcastReceiver : BroadcastReceiver() {

    companion object {
        const val TAG = "CallStateBroadcastReceiver"
    }

    override fun onReceive(context: Context, intent: Intent?) {
        Logger.trace(TAG, "Call state received")
        // A null intent carries no event, so nothing is logged after the first trace and no state
        // changes.
        val data = intent ?: return
        val callEvent = BroadcastEvent(data)
        // The cast to Application reaches the network component and throws ClassCastException if
        // the app runs under any other Application class.
        val callHelper = (context.applicationContext as Application).networkComponent
        Logger.trace("v11", "Received event %s", callEvent.type.toString())
        when (callEvent.type) {
            BroadcastEvent.Type.CONFERENCE_JOINED -> Logger.trace("v11", "Conference joined")
            BroadcastEvent.Type.CONFERENCE_TERMINATED -> {
                Logger.trace("v11", "Conference terminated")
                val chatId = callHelper.callChatId
                // The ended screen is opened only while a chat id is known; IncomingCallActivity
                // finishes at once without a chat id or a call uuid, so a null callUuid here opens
                // the screen and closes it again.
                if (chatId != null) {
                    Logger.trace("v11", "Showing call ended activity")
                    val notificationIntent = Intent(
                        callHelper.appContext,
                        IncomingCallActivity::class.java
                    )
                    // The activity is started from the application context rather than from an
                    // activity, so it needs a new task.
                    notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    notificationIntent.putExtra("chat-id", chatId)
                    // The screen names the call by its mode and by the other member of a 1:1 chat (a group call by its
                    // chat); CallHelper's userId is the call server's URL, not a user
                    val chat = callHelper.callStore().getChat(chatId)
                    val other = if (chat?.isOneOnOneChat == true) chat.getAllSubscribersExcept(Melronix.getThisUser()).firstOrNull() else null
                    notificationIntent.putExtra("user-id", other?.userId)
                    notificationIntent.putExtra("caller-full-name", other?.fullName)
                    // The value 1to1 must match the string IncomingCallFragment compares chatType
                    // against; any other value is shown as a group call.
                    notificationIntent.putExtra("chat-type", if (chat?.isOneOnOneChat == true) "1to1" else "group")
                    notificationIntent.putExtra("is-video", callHelper.callMode == ChatsHandler.CallMode.VIDEO)
                    notificationIntent.putExtra("call-uuid", callHelper.callUuid)
                    // This flag makes the fragment show its declined layout with both buttons
                    // disabled instead of offering accept and decline.
                    notificationIntent.putExtra("is-ended", true)
                    callHelper.appContext.startActivity(notificationIntent)
                }
                callHelper.resetCallState()
                callHelper.callChatId?.let {
                    callHelper.endCall()
                    callHelper.notifyCallEnded(it)
                }
            }
            BroadcastEvent.Type.PARTICIPANT_JOINED -> {
                val participantId = callEvent.data["participantId"] as? String
                if (participantId != null) {
                    callHelper.participants.add(participantId)
                    Logger.trace(
                        "v11",
                        "Participant joined, in total %s",
                        callHelper.participants.size.toString()
                    )
                    // The check uses ==, so the timer is cancelled only when the count lands
                    // exactly on participantLimit, e.g. on the third join with a limit of 3.
                    if (callHelper.participants.size == callHelper.participantLimit) {
                        Logger.trace("v11", "All participants joined")
                        callHelper.callTimer?.cancel()
                    }
                }
            }
            BroadcastEvent.Type.PARTICIPANT_LEFT -> {
                val participantId = callEvent.data["participantId"] as? String
                if (participantId != null) {
                    callHelper.participants.remove(participantId)
                    Logger.trace(
                        "v11",
                        "Participant left, in total %s",
                        callHelper.participants.size.toString()
                    )
                    // The notice goes out only when a call uuid is set; the participant collection
                    // is updated either way.
                    callHelper.callUuid?.let {
                        callHelper.notifyParticipantLeft(
                            callHelper.callMode,
                            it,
                            Melronix.getThisUser()
                        )
                    }
                }
            }
            else -> Logger.trace("v11", "Unknown broadcast event")
        }
    }
}
