/*
 * Hands the sheet's dismissal to awaitSnackbarDismiss, passing the coroutine's own scope with the
 * held sheet state and result callback; that call does not suspend here, so this body returns
 * right after it.
 */
package com.melronix.openmedia.presentation.component;

import androidx.compose.material3.SheetState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The sheet's dismiss coroutine (SheetDismissAction): hides the sheet, then reports the dismissal
 * (SnackbarDismissAwait.kt).
 */
final class OpenMediaScreenKt$ScreenState$3$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SheetState sheetState;
    private final Function1 onResult;

    OpenMediaScreenKt$ScreenState$3$1$1(SheetState sheetState, Function1 onResult, Continuation continuation) {
        this.sheetState = sheetState;
        this.onResult = onResult;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Any work the helper starts on this scope is a child of the running coroutine and ends
        // with it.
        SnackbarDismissAwaitKt.awaitSnackbarDismiss(scope, sheetState, onResult);
        return Unit.INSTANCE;
    }
}
