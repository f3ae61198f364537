/*
 * Callback that scrolls a lazy list to a fixed index: each invoke launches a new coroutine in the
 * captured scope with the list state and index, and returns at once without waiting for the
 * scroll.
 */
package com.melronix.chat.presentation.component;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ChatScrollToIndex implements Function0 {
    public final CoroutineScope scope;
    public final LazyListState listState;
    public final int index;

    public ChatScrollToIndex(CoroutineScope scope, LazyListState listState, int index) {
        this.scope = scope;
        this.listState = listState;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        ChatContentKt$ChatContent$13$2$3$1$1 scrollTask = new ChatContentKt$ChatContent$13$2$3$1$1(this.listState, this.index, null);
        // Repeated calls launch independent coroutines; none of them cancels an earlier one.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, scrollTask);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
