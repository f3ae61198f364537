package com.melronix.openmedia.presentation.component;

import androidx.compose.material3.n;

import unnamed.ComposeLambda;
import unnamed.ComposeLambdaWithParam;
import kotlinx.coroutines.BuildersKt;
import unnamed.DialogState;
import kotlin.Unit;

/**
 * Launches the sheet state update with the result callback in the scope.
 */
public final class SheetDismissAction implements ComposeLambda {

	public n sheetState;
	public ComposeLambdaWithParam onResult;
	public DialogState scope;

	@Override
	public final Object invoke() {
		DialogState scope = this.scope;
		n sheetState = this.sheetState;
		ComposeLambdaWithParam onResult = this.onResult;
		// Returns right away; the sheet update and the result callback run inside the launched
		// coroutine in the given scope.
		BuildersKt.launch$default(scope, null, null,
				new OpenMediaScreenKt$ScreenState$3$1$1(sheetState, onResult, null), 3, null);
		return Unit.INSTANCE;
	}
}
