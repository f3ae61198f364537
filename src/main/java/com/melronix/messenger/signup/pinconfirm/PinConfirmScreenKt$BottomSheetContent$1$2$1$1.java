/*
 * Coroutine body that, when invoked, runs bottomSheetContentSecondEffect with the held sheet state
 * and the caller's continuation.
 */
package com.melronix.messenger.signup.pinconfirm;

import androidx.compose.material.BottomSheetScaffoldState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Collapses the sheet on the way back to the login/register screen (bottomSheetContentSecondEffect in PinConfirmScreenKt.kt).
 */
final class PinConfirmScreenKt$BottomSheetContent$1$2$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final BottomSheetScaffoldState sheetState;

    PinConfirmScreenKt$BottomSheetContent$1$2$1$1(BottomSheetScaffoldState sheetState, Continuation continuation) {
        this.sheetState = sheetState;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The effect's result is returned unchanged, so the launching coroutine waits for the
        // sheet to finish collapsing before it goes on.
        return PinConfirmScreenKtKt.bottomSheetContentSecondEffect(sheetState, continuation);
    }
}
