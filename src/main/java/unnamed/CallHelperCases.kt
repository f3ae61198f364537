// Methods moved out of unnamed.CallHelper: another version's call start/cleanup (ChatsHandler.initCall/cleanUpCall exist nowhere; ChatsHandler has setupCall/createCallForChat/endCall instead); no code calls them; they stay out of the build (README).
package unnamed

import com.melronix.core.ChatsHandler.CallMode

class CallHelperCases {
    /**
     * Initiates the call
     */
    fun initiateCall(participantId: String, title: String?, callMode: CallMode, chatId: String?, chatType: String?) {
        // initCall runs on the disk executor with no ordering against the auth request below.
        executors.diskIO().execute {
            chatsHandler.initCall(title, callMode, chatId, chatType, participantId)
        }
        // Auth info is only requested for calls that have no chat.
        if (chatId == null) {
            backend.getCallAuthInfo(title.orEmpty(), CallAuthInfoCallback(this, title))
        }
    }

    fun cleanUpCall(callMode: CallMode, callUUID: String?, userId: String?) {
        executors.diskIO().execute {
            chatsHandler.cleanUpCall(callMode, userId, callUUID)
        }
        // The notification is cancelled at once, without waiting for the background cleanup.
        cancelNotification()
    }

}
