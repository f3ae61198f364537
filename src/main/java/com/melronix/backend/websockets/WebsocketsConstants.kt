package com.melronix.backend.websockets

/**
 * Operation and action names exchanged over the websocket; values are matched as exact strings, so
 * changing one breaks agreement with the other side.
 */
object WebsocketsConstants {

    // OPERATIONS

    /**
     * represents to happens when chat name changes
     */
    const val CHAT_UPDATE = "chat_update"

    /**
     * SendMessageRequest object was sent
     */
    const val CHAT_MESSAGE = "chat_message"

    /**
     * Belongs to voice and video calls.
     */
    const val VOIP_NOTIFICATION = "voip_notification"

    /**
     * ReactionRequest object was sent
     */
    const val REACTION = "reaction"

    /**
     * Represents the event for updating group chat preferences.
     * */
    const val CHAT_PREFERENCES = "chat_preferences"

    /**
     * Id for the live location event
     */
    const val LIVE_LOCATION = "live_location"

    // OUTGOING OPERATIONS
    // These operations are used to send messages, send information to channels or subscribe to the channel.
    /**
     * Action to subscribe to the channel.
     */
    const val SUBSCRIBE = "subscribe"

    /**
     * represents action when socket is left from channels
     */
    const val UNSUBSCRIBE = "unsubscribe"

    /**
     * Outgoing action name used when sending over a subscribed channel.
     */
    const val SEND = "send"

    /**
     * Action that used for new message notifications.
     * */
    const val UPDATE = "update"

    /**
     * Action that used for new message notifications.
     * */
    const val BROADCAST = "broadcast"

    /**
     * Action that used to notify the recipient that sender is typing message.
     * */
    const val EVENT_TYPING = "user_typing"

    /**
     * Action which is using to notify the recipient that sender is recording audio message.
     * */
    const val EVENT_RECORDING = "user_recording_audio"

    /**
     * Action for when subscribed to the channel.
     */
    const val SUBSCRIBED = "subscribed"
}
