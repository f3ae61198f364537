package com.melronix.chat.presentation.component;

import unnamed.CoroutineContextProvider;
import unnamed.CoroutineLauncher;
import unnamed.NoArgFunction;
import unnamed.UnitValue;

/**
 * Starts a scroll to a fixed index; each invoke launches a new coroutine and returns at once
 * without waiting.
 */
public final class ChatScrollToIndex implements NoArgFunction {
    public final CoroutineContextProvider scope;
    public final androidx.compose.foundation.lazy.b listState;
    public final int index;

    public ChatScrollToIndex(CoroutineContextProvider scope, androidx.compose.foundation.lazy.b listState, int index) {
        this.scope = scope;
        this.listState = listState;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        ChatContentKt$ChatContent$13$2$3$1$1 scrollTask = new ChatContentKt$ChatContent$13$2$3$1$1(this.listState, this.index, null);
        CoroutineLauncher.launch(this.scope, null, null, scrollTask, 3);
        UnitValue unit = UnitValue.INSTANCE;
        return unit;
    }
}
