package com.melronix.chat.presentation.chatmembers.model

/**
 * Tabs of the chat members screen, in pager order; [index] is the tab's pager position.
 */
enum class Tabs(@JvmField val index: Int) {
    ALL(0), USERS(1), ADMINS(2), BOTS(3), CIRCLES(4), ROLES(5);

    companion object {
        /** The tab at pager position [index]. */
        @JvmStatic
        fun fromIndex(index: Int): Tabs = entries[index]

        @JvmStatic
        fun fromPosition(index: Int): Tabs = entries[index]
    }
}
