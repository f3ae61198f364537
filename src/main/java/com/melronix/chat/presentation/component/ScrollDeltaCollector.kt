package com.melronix.chat.presentation.component

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class ScrollDeltaCollector(
    private val lastValue: Ref.ObjectRef<Int>,
    private val offset: Ref.FloatRef,
    private val scrollState: LazyListState,
    private val canScrollBackward: MutableState<Boolean>,
    private val canScrollForward: State<Boolean>
) : FlowCollector<Int> {

    // Handles each collected value.
    override suspend fun emit(value: Int) = scrollBy(value)

    // Scrolls by the difference between the previous and the new value and tracks the consumed amount in offset.
    suspend fun scrollBy(it: Int) {
        // Zero and negative values are dropped without replacing the stored previous value.
        if (it <= 0) return

        val old = lastValue.element
        lastValue.element = it

        // The first value is only recorded, so it never scrolls; nothing scrolls either while the
        // list is at its start.
        if (old == null || !canScrollBackward.value) return

        val delta = old - it

        when {
            // Value shrank: scroll by the difference and add what was consumed to the offset.
            delta > 0 -> {
                val guess = offset.element
                // Example: offset 10, value falls from 300 to 260; the list scrolls 40 and offset
                // becomes 10 plus the consumed amount.
                offset.element = scrollState.scrollBy(delta.toFloat()) + guess
            }

            // Value grew: scroll back by at most the stored offset, or reset it.
            delta < 0 -> {
                val guess = offset.element

                // Once the list can scroll forward, or nothing is stored, the offset is dropped
                // rather than undone.
                if (canScrollForward.value || guess <= 0f) {
                    offset.element = 0f
                } else {
                    val desired = -delta.toFloat()
                    // Never scrolls back more than was stored, so offset stays at or above zero.
                    val scrollBy = minOf(desired, guess)
                    scrollState.scrollBy(-scrollBy)
                    offset.element -= scrollBy
                }
            }
        }
    }
}
