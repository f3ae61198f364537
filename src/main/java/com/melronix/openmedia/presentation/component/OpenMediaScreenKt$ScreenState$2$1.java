/*
 * Opens a Material 3 bottom sheet from an effect: invoking it calls the held sheet state's
 * suspending show with the caller's continuation and returns its result unchanged, so the effect
 * stays suspended until showing ends or is cancelled.
 */
package com.melronix.openmedia.presentation.component;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The media viewer's action-sheet effect (OpenMediaComposables.ScreenState): shows the sheet once it enters
 * composition.
 */
final class OpenMediaScreenKt$ScreenState$2$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SheetState sheetState;

    OpenMediaScreenKt$ScreenState$2$1(SheetState sheetState, Continuation continuation) {
        this.sheetState = sheetState;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return sheetState.show(continuation);
    }
}
