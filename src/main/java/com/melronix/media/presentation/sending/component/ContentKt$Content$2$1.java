/*
 * Runs the pager scroll as a coroutine body over the pager state and the UI state captured when
 * the effect was made.
 */
package com.melronix.media.presentation.sending.component;

import androidx.compose.foundation.pager.PagerState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.SendingUiState;

/**
 * The sending screen's pager-sync effect (keyed on the selected index): scrolls the pager to the
 * selected media (ScrollToRequestedPage.kt).
 */
final class ContentKt$Content$2$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final PagerState pagerState;
    /**
     * This UI state is the snapshot taken at construction; since the field is final, a newer state
     * only arrives with a new instance.
     */
    private final SendingUiState content;

    ContentKt$Content$2$1(PagerState pagerState, SendingUiState content, Continuation continuation) {
        this.pagerState = pagerState;
        this.content = content;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scroll call's result is returned as is, so a suspension marker from the scroll
        // reaches the coroutine machinery.
        return ScrollToRequestedPageKt.scrollToRequestedPage(pagerState, content, continuation);
    }
}
