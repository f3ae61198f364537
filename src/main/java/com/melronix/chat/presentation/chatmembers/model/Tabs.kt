package com.melronix.chat.presentation.chatmembers.model

/**
 * Tabs of the chat members screen, in pager order.
 */
enum class Tabs {
    ALL, USERS, ADMINS, BOTS, CIRCLES, ROLES;

    companion object {
        /** The tab at pager position [index]. */
        @JvmStatic
        fun fromIndex(index: Int): Tabs = entries[index]

        @JvmStatic
        fun fromPosition(index: Int): Tabs = entries[index]
    }
}
