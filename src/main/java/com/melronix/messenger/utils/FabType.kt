package com.melronix.messenger.utils

/** What the main screen's floating button does on the current tab. */
enum class FabType {
    HIDDEN, CREATE_CHAT, CREATE_LIST, ADD_ROLE
}
