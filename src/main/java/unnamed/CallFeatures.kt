package unnamed

/**
 * Tells whether the app may place calls in-app: VoIP (the call service) and voice (audio calls)
 * must both be enabled for the VoIP popup; otherwise a join falls back to the WebRTC screen.
 */
interface CallFeatures {
    fun isVoipEnabled(): Boolean

    fun isVoiceEnabled(): Boolean
}
