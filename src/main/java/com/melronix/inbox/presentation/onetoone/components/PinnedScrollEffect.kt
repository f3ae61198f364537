/*
 * Scrolls the list back to its first item whenever there is at least one pinned message or one
 * regular message, and otherwise leaves the position unchanged.
 */
package com.melronix.inbox.presentation.onetoone.components

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class PinnedScrollEffect(
    private val pinnedMessages: List<*>,
    private val messages: List<*>,
    private val listState: LazyListState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (pinnedMessages.isNotEmpty() || messages.isNotEmpty()) {
            listState.scrollToItem(0)
        }
    }
}
