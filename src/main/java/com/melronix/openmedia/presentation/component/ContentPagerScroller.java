/*
 * A one-argument callback that takes a page number as an Integer and launches a coroutine in the
 * stored scope to move the stored pager. It returns Unit at once without waiting for the move.
 * Both fields must be set before the first call.
 */
package com.melronix.openmedia.presentation.component;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.compose.foundation.pager.PagerState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Launches the pager scroll to the given page in the scope.
 */
public final class ContentPagerScroller implements Function1 {

	public CoroutineScope scope;
	public PagerState pagerState;

	@Override
	public final Object invoke(Object direction) {
		CoroutineScope coroutineScope = this.scope;
		PagerState pager = this.pagerState;
		// The argument must be an Integer. Any other type throws ClassCastException, and null
		// throws NullPointerException on unboxing.
		BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContentKt$Content$1$1$1$1(pager, ((Integer) direction).intValue(), null));
		return Unit.INSTANCE;
	}
}
