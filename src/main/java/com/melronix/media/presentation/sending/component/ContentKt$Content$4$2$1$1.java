package com.melronix.media.presentation.sending.component;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A pager page's focus effect (keyed on the pager's current page): clears the focus when this
 * page becomes the current one (RequestPageFocus.kt).
 */
final class ContentKt$Content$4$2$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final PagerState pagerState;
    private final int page;
    private final FocusManager focusManager;

    ContentKt$Content$4$2$1$1(PagerState pagerState, int page, FocusManager focusManager, Continuation continuation) {
        this.pagerState = pagerState;
        this.page = page;
        this.focusManager = focusManager;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        RequestPageFocusKt.requestPageFocus(pagerState, page, focusManager);
        return Unit.INSTANCE;
    }
}
