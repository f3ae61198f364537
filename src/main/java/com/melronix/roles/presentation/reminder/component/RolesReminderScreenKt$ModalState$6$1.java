/*
 * Delegates to showModalSnackbar, passing its own coroutine scope plus the captured host state,
 * message and dismissal callback. The call's result, a suspension marker included, is returned
 * unchanged, so the effect lasts as long as the snackbar call.
 */
package com.melronix.roles.presentation.reminder.component;

import androidx.compose.material3.SnackbarHostState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The roles reminder modal's snackbar effect: shows the message and reports a dismissal
 * (ModalStateSnackbar.kt).
 */
final class RolesReminderScreenKt$ModalState$6$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SnackbarHostState snackbarHostState;
    private final String message;
    private final Function1 onDismiss;

    /**
     * The continuation is not stored; the one given to invoke is forwarded instead.
     */
    RolesReminderScreenKt$ModalState$6$1(SnackbarHostState snackbarHostState, String message, Function1 onDismiss, Continuation continuation) {
        this.snackbarHostState = snackbarHostState;
        this.message = message;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope argument of invoke is forwarded here, unlike the roles modal's snackbar
        // effect, which passes only the continuation.
        return ModalStateSnackbarKt.showModalSnackbar(scope, snackbarHostState, message, onDismiss, continuation);
    }
}
