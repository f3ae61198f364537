package com.melronix.chat.presentation.addmembers.model

/**
 * Tabs of the add-members sheet of a chat, in pager order.
 */
enum class Tabs {
    CONTACTS, CIRCLES, LISTS, BOTS, ROLES;

    companion object {
        /** The tab at pager position [index]. */
        @JvmStatic
        fun fromIndex(index: Int): Tabs = entries[index]

        @JvmStatic
        fun fromPosition(index: Int): Tabs = entries[index]
    }
}
