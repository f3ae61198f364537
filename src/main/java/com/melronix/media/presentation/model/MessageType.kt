package com.melronix.media.presentation.model

/**
 * The kind of message the media sending screen sends: a regular one or one of the attention
 * messages. It travels to MediaActivity by name in the MESSAGE_TYPE extra.
 */
enum class MessageType {
    REGULAR,
    ATTENTION_MESSAGE_ALERT,
    ATTENTION_MESSAGE_NOTE,
    ATTENTION_MESSAGE_ANNOUNCEMENT
}
