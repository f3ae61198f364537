package com.melronix.messenger.uicomponents.menu

/** How contacts are sorted. */
enum class SortType {
    FIRST_NAME, LAST_NAME
}
