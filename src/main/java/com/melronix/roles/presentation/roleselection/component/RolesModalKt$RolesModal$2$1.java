package com.melronix.roles.presentation.roleselection.component;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The roles modal's second launched effect, keyed on the search query: each new query scrolls the role list back to
 * its first item.
 */
final class RolesModalKt$RolesModal$2$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final LazyListState listState;

    RolesModalKt$RolesModal$2$1(LazyListState listState, Continuation continuation) {
        this.listState = listState;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return listState.scrollToItem(0, 0, continuation);
    }
}
