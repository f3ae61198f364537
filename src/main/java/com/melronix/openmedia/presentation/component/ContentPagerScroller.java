package com.melronix.openmedia.presentation.component;

import unnamed.ComposeLambdaWithParam;
import kotlinx.coroutines.BuildersKt;
import unnamed.DialogState;
import kotlin.Unit;

/**
 * Launches the pager scroll to the given page in the scope.
 */
public final class ContentPagerScroller implements ComposeLambdaWithParam {

	public DialogState scope;
	public androidx.compose.foundation.pager.d pagerState;

	@Override
	public final Object invoke(Object direction) {
		DialogState coroutineScope = this.scope;
		androidx.compose.foundation.pager.d pager = this.pagerState;
		// The direction argument must be an Integer page value; any other type fails the cast.
		BuildersKt.launch$default(
				coroutineScope, null, null,
				new ContentKt$Content$1$1$1$1(pager, ((Integer) direction).intValue(), null),
				3, null);
		// Returns immediately; the scroll runs asynchronously in the scope.
		return Unit.INSTANCE;
	}
}
