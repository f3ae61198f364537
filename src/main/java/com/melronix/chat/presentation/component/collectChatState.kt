package com.melronix.chat.presentation.component

import kotlinx.coroutines.flow.Flow as Flow2
import androidx.compose.runtime.MutableState as MutableStateHolder2

suspend fun <T> collectChatState(
    flow: Flow2<T>,
    state: MutableStateHolder2<T>
) {
    // Suspends until the flow completes, mirroring each emitted value into the holder.
    flow.collect { state.value = it }
}
