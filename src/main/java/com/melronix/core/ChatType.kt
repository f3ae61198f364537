package com.melronix.core

/**
 * Represents a type of chat.
 */
enum class ChatType {
    /**
     * Default, all chats.
     */
    ALL,

    /**
     * Filter favourite chats.
     */
    FAVOURITES,

    /**
     * Filter unread chats.
     */
    UNREAD,

    /**
     * Filter archived chats.
     */
    ARCHIVED
}
