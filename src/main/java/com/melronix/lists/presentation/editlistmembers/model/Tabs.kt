package com.melronix.lists.presentation.editlistmembers.model

/**
 * Tabs of the edit-list-members sheet, in pager order.
 */
enum class Tabs {
    CONTACTS, CIRCLES, BOTS, ROLES;

    companion object {
        /** The tab at pager position [index]. */
        @JvmStatic
        fun fromIndex(index: Int): Tabs = entries[index]

        @JvmStatic
        fun fromPosition(index: Int): Tabs = entries[index]
    }
}
