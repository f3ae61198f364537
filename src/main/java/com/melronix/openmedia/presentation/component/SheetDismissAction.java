/*
 * A no-argument callback that starts a coroutine in the stored scope, passing it the sheet state
 * and the result callback. It returns Unit at once, so whatever the coroutine does has not
 * happened yet when invoke returns. All three fields must be set before invoke.
 */
package com.melronix.openmedia.presentation.component;

import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Launches the sheet state update with the result callback in the scope.
 */
public final class SheetDismissAction implements Function0 {

	public SheetState sheetState;
	public Function1 onResult;
	public CoroutineScope scope;

	@Override
	public final Object invoke() {
		CoroutineScope scope = this.scope;
		SheetState sheetState = this.sheetState;
		Function1 onResult = this.onResult;
		// The fields are read when invoke runs, so reassigning them afterwards does not change
		// what an already-launched coroutine received.
		BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenMediaScreenKt$ScreenState$3$1$1(sheetState, onResult, null));
		return Unit.INSTANCE;
	}
}
