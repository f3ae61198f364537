/*
 * Tab click handler: it takes a tab index and launches a coroutine in scope that is given the
 * pager state and that index, then returns at once without waiting for it.
 */
package com.melronix.chat.presentation.chatselection.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.pager.PagerState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ChatsListsWithTabsLambda implements Function1 {

    public PagerState tabState;
    public CoroutineScope scope;

    @Override
    public final Object invoke(Object value) {
        // The value must be a non-null Integer, because unboxing null throws.
        int tabIndex = (Integer) value;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatsListsWithTabsPageLambda(tabState, tabIndex, null));
        return Unit.INSTANCE;
    }

}
