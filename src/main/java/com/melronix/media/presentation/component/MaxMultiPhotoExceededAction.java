/*
 * Launches a coroutine in the held scope that works on the held sheet state, then attaches a
 * completion handler carrying that same sheet state and the dismiss callback, and returns Unit.
 */
package com.melronix.media.presentation.component;

import androidx.compose.material3.SheetState;

import java.lang.invoke.VarHandle;


import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import unnamed.ErrorHandlerLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MaxMultiPhotoExceededAction implements Function0 {
	public CoroutineScope scope;
	public SheetState modalState;
	public Function0 onDismiss;

	@Override
	public final Object invoke() {
		CoroutineScope coroutineScope = this.scope;
		SheetState modalBottomSheetState = this.modalState;
		Function0 onDismiss = this.onDismiss;
		Job jobLambda =
				BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MaxMultiPhotoExceededModalKt$MaxMultiPhotoExceededModal$1$1$1$1$1(modalBottomSheetState, null));
		ErrorHandlerLambda completionLambda = new ErrorHandlerLambda(2);
		completionLambda.sheetState = modalBottomSheetState;
		completionLambda.onDismiss = onDismiss;
		// Orders the two field writes before the handler is handed to the job, so whichever thread
		// runs it on completion sees both fields set.
		VarHandle.storeStoreFence();
		jobLambda.invokeOnCompletion(completionLambda);
		return Unit.INSTANCE;
	}
}
