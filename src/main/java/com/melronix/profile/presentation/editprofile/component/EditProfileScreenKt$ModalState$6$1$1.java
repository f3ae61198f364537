/*
 * A coroutine body that keeps the snackbar host, message and modal callback it was created with,
 * and when run passes them on to showModalSnackbar and returns its result.
 */
package com.melronix.profile.presentation.editprofile.component;

import androidx.compose.material3.SnackbarHostState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The edit-profile modal's message effect: shows the message, then dismisses the modal (SnackbarEffectKt). */
final class EditProfileScreenKt$ModalState$6$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Captured when the effect is created, so a run uses these values even if the caller has moved
     * on to newer ones.
     */
    private final SnackbarHostState snackbarHostState;
    private final String message;
    private final Function1 onModalIntent;

    EditProfileScreenKt$ModalState$6$1$1(SnackbarHostState snackbarHostState, String message, Function1 onModalIntent, Continuation continuation) {
        this.snackbarHostState = snackbarHostState;
        this.message = message;
        this.onModalIntent = onModalIntent;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // showModalSnackbar's result is returned as is, so when it suspends, the suspension marker
        // reaches the coroutine machinery and the effect waits.
        return SnackbarEffectKt.showModalSnackbar(snackbarHostState, message, onModalIntent, continuation);
    }
}
