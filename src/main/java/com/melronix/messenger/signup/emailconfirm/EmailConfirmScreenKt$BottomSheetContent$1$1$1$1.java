/*
 * Coroutine body that collapses the e-mail sheet. It calls collapse on the bottom sheet state held
 * in the scaffold state and returns that suspend call's result, so the launching coroutine resumes
 * only once the collapse has finished.
 */
package com.melronix.messenger.signup.emailconfirm;

import androidx.compose.material.BottomSheetScaffoldState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Collapses the e-mail sheet after its dismiss button (BottomSheetContentLambda 0).
 */
final class EmailConfirmScreenKt$BottomSheetContent$1$1$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final BottomSheetScaffoldState sheetState;

    EmailConfirmScreenKt$BottomSheetContent$1$1$1$1(BottomSheetScaffoldState sheetState, Continuation continuation) {
        this.sheetState = sheetState;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return sheetState.getBottomSheetState().collapse(continuation);
    }
}
