package com.melronix.messenger.inbox.forward

/** The tabs of the forward screen's chat list. */
enum class TabsItem {
    ALL, FAVOURITE
}
