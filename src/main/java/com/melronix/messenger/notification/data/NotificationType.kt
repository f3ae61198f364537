package com.melronix.messenger.notification.data

/**
 * What a push notification tells of, from its metadata's action type (NotificationCodecHub
 * .parseNotificationType): "mention", "reply" and "reaction", anything else a plain message.
 */
enum class NotificationType {
    MESSAGE,
    MENTION,
    REPLY,
    REACTION
}
