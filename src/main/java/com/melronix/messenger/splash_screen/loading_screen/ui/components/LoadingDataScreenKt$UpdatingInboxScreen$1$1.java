/*
 * Carries three values taken from the updating-inbox screen. On invoke it passes them, with the
 * caller's continuation, to ShowSpinnerAfterDelayKt.showSpinnerAfterDelay, in the constructor's
 * order.
 */
package com.melronix.messenger.splash_screen.loading_screen.ui.components;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows the spinner table once loading is complete, at the earliest 3 s after the screen started
 * (showSpinnerAfterDelay in ShowSpinnerAfterDelay.kt).
 */
final class LoadingDataScreenKt$UpdatingInboxScreen$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Copied at construction; a later change on the screen reaches only a newly built instance.
     */
    private final boolean showSpinner;
    /**
     * The screen's start time, compared against by showSpinnerAfterDelay; it is fixed once
     * captured.
     */
    private final long uiStart;
    /**
     * Compose state: any write to it made through showSpinnerAfterDelay is seen by every
     * composable reading this MutableState and triggers their recomposition.
     */
    private final MutableState showTable;

    LoadingDataScreenKt$UpdatingInboxScreen$1$1(boolean showSpinner, long uiStart, MutableState showTable, Continuation continuation) {
        this.showSpinner = showSpinner;
        this.uiStart = uiStart;
        this.showTable = showTable;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ShowSpinnerAfterDelayKt.showSpinnerAfterDelay(showSpinner, uiStart, showTable, continuation);
    }
}
