/*
 * Holds the avatar sheet's scaffold state and, on invoke, expands its bottom sheet. The call
 * suspends until the expand animation ends, returning its result or the suspension marker.
 */
package com.melronix.messenger.signup.userdata;

import androidx.compose.material.BottomSheetScaffoldState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Opens the collapsed avatar sheet (SheetToggleAction).
 */
final class UserDataScreenKt$UserDataScreen$4$1$1$1$1$1$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Captured at construction; every invoke expands this same sheet.
     */
    private final BottomSheetScaffoldState sheetState;

    UserDataScreenKt$UserDataScreen$4$1$1$1$1$1$1$1(BottomSheetScaffoldState sheetState, Continuation continuation) {
        this.sheetState = sheetState;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Another sheet animation started before this one ends cancels it, ending the call with a
        // cancellation.
        return sheetState.getBottomSheetState().expand(continuation);
    }
}
