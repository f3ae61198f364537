package com.melronix.core.backend.chat

/**
 * change settings for chat
 */
interface IChatSettingsResponse : IChatBaseResponse {
    // title of a chat
    val titleChat: String?

    // disabling/enabling sending
    val allowSendingChat: Boolean?

    // disabling/enabling notifications
    val allowMuteNotificationsChat: Boolean?

    // public/private chat setting
    val isPublicChat: Boolean?

    // closed/opened chat setting
    val isClosedChat: Boolean?
}
