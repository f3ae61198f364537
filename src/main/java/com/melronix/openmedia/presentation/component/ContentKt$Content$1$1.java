package com.melronix.openmedia.presentation.component;

import androidx.compose.foundation.pager.PagerState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The media pager's first effect (keyed on Unit): hands the caller a scroller bound to the pager
 * and the composition's scope (ContentPagerScroller: scroll to a page), as ContentPagerScrollerSink
 * does.
 */
final class ContentKt$Content$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Function1 onCurrentPageChanged;
    private final CoroutineScope coroutineScope;
    private final PagerState pagerState;

    ContentKt$Content$1$1(Function1 onCurrentPageChanged, CoroutineScope coroutineScope, PagerState pagerState, Continuation continuation) {
        this.onCurrentPageChanged = onCurrentPageChanged;
        this.coroutineScope = coroutineScope;
        this.pagerState = pagerState;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        ContentPagerScroller scroller = new ContentPagerScroller();
        scroller.scope = coroutineScope;
        scroller.pagerState = pagerState;
        onCurrentPageChanged.invoke(scroller);
        return Unit.INSTANCE;
    }
}
