package com.melronix.media.presentation.sending.component;

import androidx.compose.foundation.pager.PagerState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.SendingUiState;

/**
 * The sending screen's swipe effect (keyed on the pager's scroll-in-progress flag): once a swipe
 * settles on another page, reports it as the selected media (NotifyPageChanged.kt).
 */
final class ContentKt$Content$3$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final PagerState pagerState;
    private final SendingUiState content;
    private final Function1 onClick;

    ContentKt$Content$3$1(PagerState pagerState, SendingUiState content, Function1 onClick, Continuation continuation) {
        this.pagerState = pagerState;
        this.content = content;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        NotifyPageChangedKt.notifyPageChanged(pagerState, content, onClick);
        return Unit.INSTANCE;
    }
}
