package com.melronix.messenger.inbox

/** The swipe menu entry of a chat row whose label depends on the chat. */
enum class MenuType {
    MUTE, FAVOURITE, PINNED, UNREAD
}
