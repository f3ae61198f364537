/*
 * Coroutine body for the error snackbar that hands the snackbar host, the message, the action
 * label, the duration and both outcome callbacks to showErrorSnackbar, together with its
 * continuation.
 */
package com.melronix.components;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.SnackbarDuration;
import kotlin.jvm.functions.Function0;

/**
 * The error snackbar's effect: shows it and runs dismiss or retry (ErrorSnackbarEffect.kt).
 */
final class ErrorSnackbarKt$ErrorSnackbar$1$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SnackbarHostState snackbarHostState;
    private final String message;
    private final String actionLabel;
    private final SnackbarDuration duration;
    /**
     * onDismissed and onActionPerformed are raw Function0 fields of the same type, so swapping
     * them at the call below would compile and invert the two outcomes.
     */
    private final Function0 onDismissed;
    private final Function0 onActionPerformed;

    ErrorSnackbarKt$ErrorSnackbar$1$1$1(SnackbarHostState snackbarHostState, String message, String actionLabel, SnackbarDuration duration, Function0 onDismissed, Function0 onActionPerformed, Continuation continuation) {
        this.snackbarHostState = snackbarHostState;
        this.message = message;
        this.actionLabel = actionLabel;
        this.duration = duration;
        this.onDismissed = onDismissed;
        this.onActionPerformed = onActionPerformed;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope is not used; showErrorSnackbar gets the continuation and so decides when this
        // coroutine suspends and what it returns.
        return ErrorSnackbarEffectKt.showErrorSnackbar(snackbarHostState, message, actionLabel, duration, onDismissed, onActionPerformed, continuation);
    }
}
