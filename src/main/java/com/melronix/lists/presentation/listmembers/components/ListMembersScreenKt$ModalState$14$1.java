/*
 * Adapts ShowModalSnackbar14Kt.ShowSecondModalSnackbar to the coroutine-body shape. On each
 * invoke, the host state, message and intent callback captured at construction are passed along
 * with the caller's continuation.
 */
package com.melronix.lists.presentation.listmembers.components;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.SnackbarHostState;
import kotlin.jvm.functions.Function1;

/**
 * The edit-title modal's snackbar effect (ShowModalSnackbar14.kt).
 */
final class ListMembersScreenKt$ModalState$14$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SnackbarHostState snackbarHostState;
    private final String message;
    private final Function1 onIntent;

    ListMembersScreenKt$ModalState$14$1(SnackbarHostState snackbarHostState, String message, Function1 onIntent, Continuation continuation) {
        this.snackbarHostState = snackbarHostState;
        this.message = message;
        this.onIntent = onIntent;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The delegate's result returns unchanged, so a suspension inside the delegate suspends
        // this body too; the scope argument is not forwarded.
        return ShowModalSnackbar14Kt.ShowSecondModalSnackbar(snackbarHostState, message, onIntent, continuation);
    }
}
