package com.melronix.openmedia.presentation.component;

import androidx.compose.foundation.pager.PagerState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.MessageSelectedIntent;

/**
 * The media pager's page effect (keyed on the current page): tells the screen which item is now
 * shown (MessageSelectedIntent, the view model's selected position).
 */
final class ContentKt$Content$2$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Function1 onChange;
    private final PagerState pagerState;

    ContentKt$Content$2$1(Function1 onChange, PagerState pagerState, Continuation continuation) {
        this.onChange = onChange;
        this.pagerState = pagerState;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        onChange.invoke(new MessageSelectedIntent(pagerState.getCurrentPage()));
        return Unit.INSTANCE;
    }
}
