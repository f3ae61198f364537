package com.melronix.inbox.presentation.onetoone.model

/**
 * Tabs of the one-to-one chat picker, in pager order.
 */
enum class Tabs {
    CONTACTS, ENTRIES;

    companion object {
        /** The tab at pager position [index]. */
        @JvmStatic
        fun fromIndex(index: Int): Tabs = entries[index]

        @JvmStatic
        fun fromPosition(index: Int): Tabs = entries[index]
    }
}
