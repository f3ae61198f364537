/*
 * Copies every value the flow emits into the Compose mutable state.
 */
package com.melronix.chat.presentation.component

import kotlinx.coroutines.flow.Flow
import androidx.compose.runtime.MutableState

suspend fun <T> collectChatState(
    flow: Flow<T>,
    state: MutableState<T>
) {
    // Suspends until the flow completes, and each emission overwrites the previous value.
    flow.collect { state.value = it }
}
