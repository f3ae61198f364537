/*
 * Adapts ShowScreenStateSnackbarKt.ShowScreenStateSnackbar to the coroutine-body shape. It
 * forwards the captured host state, message, action label and intent callback together with the
 * caller's continuation.
 */
package com.melronix.lists.presentation.listmembers.components;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.SnackbarHostState;
import kotlin.jvm.functions.Function1;

/**
 * The members screen's snackbar effect, with its action (ShowScreenStateSnackbar.kt).
 */
final class ListMembersScreenKt$ScreenState$1$1$1$5$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SnackbarHostState snackbarHostState;
    private final String message;
    /**
     * Kept apart from message and passed as the delegate's third argument; swapping the two
     * arguments would swap the snackbar text and its action.
     */
    private final String actionLabel;
    private final Function1 onIntent;

    ListMembersScreenKt$ScreenState$1$1$1$5$1(SnackbarHostState snackbarHostState, String message, String actionLabel, Function1 onIntent, Continuation continuation) {
        this.snackbarHostState = snackbarHostState;
        this.message = message;
        this.actionLabel = actionLabel;
        this.onIntent = onIntent;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The result returns unchanged, so the body stays suspended for as long as the delegate
        // does.
        return ShowScreenStateSnackbarKt.ShowScreenStateSnackbar(snackbarHostState, message, actionLabel, onIntent, continuation);
    }
}
