/*
 * Delegates entirely to rolesModalStateSnackbar, passing the captured host state, message and
 * callback together with its own continuation. That call's result, including a suspension marker,
 * is returned unchanged, so this body finishes when the snackbar call does.
 */
package com.melronix.roles.presentation.list.component;

import androidx.compose.material3.SnackbarHostState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The roles modal's snackbar effect: shows the message and reports a dismissal
 * (RolesModalStateSnackbar.kt).
 */
final class RolesListScreenKt$RolesModalState$6$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SnackbarHostState snackbarHostState;
    private final String message;
    private final Function1 onAction;

    RolesListScreenKt$RolesModalState$6$1(SnackbarHostState snackbarHostState, String message, Function1 onAction, Continuation continuation) {
        this.snackbarHostState = snackbarHostState;
        this.message = message;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Only the continuation is forwarded; the scope argument is not passed on.
        return RolesModalStateSnackbarKt.rolesModalStateSnackbar(snackbarHostState, message, onAction, continuation);
    }
}
