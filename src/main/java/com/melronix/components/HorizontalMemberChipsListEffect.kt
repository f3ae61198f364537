/*
 * Animates a lazy list to index members.size, but only when there are members.
 */
package com.melronix.components

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToLastMember(members: ArrayList<*>, listState: LazyListState) {
    if (members.isNotEmpty()) {
        listState.animateScrollToItem(members.size)
    }
}
