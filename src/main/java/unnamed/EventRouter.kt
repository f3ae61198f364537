package unnamed

/**
 * Routes the chat screen's call events to the screen that handles them: the in-app VoIP popup or
 * the legacy WebRTC call screen.
 */
interface EventRouter {
    /** Opens the in-app VoIP popup for the call of [chatId]; [join] asks it to join the running call. */
    fun openVoipPopup(chatId: String, join: Boolean)

    /** Opens the legacy WebRTC call screen for [chatId]; [isFromBanner] tells that the join came from the call banner. */
    fun openWebRtc(chatId: String, isFromBanner: Boolean)
}
