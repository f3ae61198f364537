package com.melronix.messenger.reactions.activity.component;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * ActivityComponentsKt.Content's LaunchedEffect block (keyed on the first row's id): stores the new
 * first id and, when the list was showing the previous first row at its top, scrolls to the top so
 * a new reaction is seen (ContentQueryUpdater.kt).
 */
public final class ActivityScreenKt$Content$1$1 implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    private final String scrollTargetId;
    private final LazyListState listState;
    private final MutableState<String> scrolledToTarget;

    public ActivityScreenKt$Content$1$1(String scrollTargetId, LazyListState listState, MutableState scrolledToTarget, Continuation<?> completion) {
        this.scrollTargetId = scrollTargetId;
        this.listState = listState;
        this.scrolledToTarget = scrolledToTarget;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Object> continuation) {
        return ContentQueryUpdaterKt.updateQueryAndScroll(scrolledToTarget, scrollTargetId, listState, continuation);
    }
}
