/*
 * Holds the screen's content action and the table visibility state. On invoke it hands both, with
 * the caller's continuation, to OnTimeoutIfVisibleKt.onTimeoutIfVisible, returning that call's
 * result or the suspension marker.
 */
package com.melronix.messenger.splash_screen.loading_screen.ui.components;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Once the table is visible, runs the screen's content action after one second
 * (onTimeoutIfVisible in OnTimeoutIfVisible.kt).
 */
final class LoadingDataScreenKt$UpdatingInboxScreen$2$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Captured once, so a new lambda passed by the screen is seen only by a newly built instance.
     */
    private final Function0 onTimeoutAction;
    /**
     * Compose state read through onTimeoutIfVisible; what counts is its value at the moment it is
     * read.
     */
    private final MutableState showTable;

    LoadingDataScreenKt$UpdatingInboxScreen$2$1(Function0 onTimeoutAction, MutableState showTable, Continuation continuation) {
        this.onTimeoutAction = onTimeoutAction;
        this.showTable = showTable;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope argument is not used; any delay runs in the caller's coroutine.
        return OnTimeoutIfVisibleKt.onTimeoutIfVisible(onTimeoutAction, showTable, continuation);
    }
}
