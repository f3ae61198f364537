/*
 * Invoking it jumps the held lazy list straight to its first item.
 */
package com.melronix.roles.presentation.roleselection.component

import androidx.compose.foundation.lazy.LazyListState

// they will scroll to 0 position
class RolesModalScrollEffect(private val listState: LazyListState) {
    suspend operator fun invoke() {
         // Instant jump with no animation.
         listState.scrollToItem(0)
    }
}
