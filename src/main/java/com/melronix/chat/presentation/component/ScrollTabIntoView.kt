package com.melronix.chat.presentation.component

import androidx.compose.foundation.relocation.BringIntoViewRequester

/**
 * Scrolls the calling tab into view.
 *
 * @param requester bring into view requester attached to the tab.
 */
internal suspend fun scrollTabIntoView(requester: BringIntoViewRequester) {
    // Null passes no rectangle, so the whole tab is brought into view.
    requester.bringIntoView(null)
}
