package com.melronix.inbox.presentation.group.components;

import androidx.compose.material3.SnackbarHostState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The group screen's LaunchedEffect body for the create-group modal's error (title: message): shows it on the snackbar host and, once it is dismissed,
 * reports SnackbarActionPerformed through onAction (ScreenStateSnackbarEffectTwo).
 */
final class GroupScreenKt$ScreenState$1$1$11$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SnackbarHostState snackbarHostState;
    private final String message;
    private final Function1 onAction;

    GroupScreenKt$ScreenState$1$1$11$1(SnackbarHostState snackbarHostState, String message, Function1 onAction, Continuation continuation) {
        this.snackbarHostState = snackbarHostState;
        this.message = message;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ScreenStateSnackbarEffectTwoKt.ScreenStateSnackbarEffectTwo(snackbarHostState, message, onAction, continuation);
    }
}
