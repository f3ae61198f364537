/*
 * Adapts a snackbar-showing suspend function to the two-argument coroutine-body shape: the
 * constructor captures the host state, message text and intent callback, and each invoke hands all
 * three, with the caller's continuation, to ShowListsModalSnackbar22Kt.showListsModalSnackbar22.
 */
package com.melronix.lists.presentation.list.component;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.SnackbarHostState;
import kotlin.jvm.functions.Function1;

/**
 * The delete-confirmation's snackbar effect (ShowListsModalSnackbar22.kt).
 */
final class ListsListScreenKt$ListsModalState$22$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SnackbarHostState snackbarHostState;
    private final String message;
    private final Function1 onIntent;

    ListsListScreenKt$ListsModalState$22$1(SnackbarHostState snackbarHostState, String message, Function1 onIntent, Continuation continuation) {
        this.snackbarHostState = snackbarHostState;
        this.message = message;
        this.onIntent = onIntent;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The delegate's return value goes back unchanged, so if the delegate suspends, the caller
        // suspends with it; the scope argument is not forwarded.
        return ShowListsModalSnackbar22Kt.showListsModalSnackbar22(snackbarHostState, message, onIntent, continuation);
    }
}
