/*
 * Runs the connection snackbar as a coroutine body, handing the host state, text and result
 * callback to showModalSnackbar.
 */
package com.melronix.chat.presentation.component;

import androidx.compose.material3.SnackbarHostState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The connection snackbar's effect (ConnectionSnackbarContent): shows the message and reports its dismissal (showModalSnackbar.kt).
 */
final class ChatScreenKt$ModalState$11$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * The host that displays the snackbar.
     */
    private final SnackbarHostState snackbarState;
    private final String message;
    private final Function1 onResult;

    /**
     * The continuation argument is not kept; invoke receives its own.
     */
    ChatScreenKt$ModalState$11$1$1(SnackbarHostState snackbarState, String message, Function1 onResult, Continuation continuation) {
        this.snackbarState = snackbarState;
        this.message = message;
        this.onResult = onResult;
    }

    /**
     * The scope is unused; the result of showModalSnackbar is returned as is, so a suspension
     * passes straight up to the launching coroutine.
     */
    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ShowModalSnackbarKt.showModalSnackbar(snackbarState, message, onResult, continuation);
    }
}
