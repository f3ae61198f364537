package com.melronix.inbox.presentation.group.model

/**
 * Tabs of the group chat member picker, in pager order.
 */
enum class Tabs {
    ALL, CONTACTS, CIRCLES, LISTS, BOTS, ROLES, ADMINS;

    companion object {
        /** The tab at pager position [index]. */
        @JvmStatic
        fun fromIndex(index: Int): Tabs = entries[index]

        @JvmStatic
        fun fromPosition(index: Int): Tabs = entries[index]
    }
}
