/*
 * Holds the snackbar host state, the error text and the activity. On invoke it passes them, with
 * the caller's continuation, to ShowSnackbarAndFinishKt.showSnackbarAndFinish. The returned Object
 * is that call's result, or the suspension marker while the snackbar is still up.
 */
package com.melronix.messenger.splash_screen.loading_screen.ui.components;

import android.app.Activity;
import androidx.compose.material3.SnackbarHostState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows the loading error in the snackbar and closes the screen once it is dismissed
 * (showSnackbarAndFinish in ShowSnackbarAndFinish.kt).
 */
final class LoadingDataScreenKt$UpdatingInboxScreen$3$2$3$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Material3's SnackbarHostState shows one snackbar at a time and queues further showSnackbar
     * calls, so the error can wait behind a snackbar already on screen.
     */
    private final SnackbarHostState errorSnackbarState;
    /**
     * The message is fixed when this instance is built; later text needs a new instance.
     */
    private final String text;
    /**
     * Captured here and handed on for closing once the snackbar ends.
     */
    private final Activity activity;

    LoadingDataScreenKt$UpdatingInboxScreen$3$2$3$1(SnackbarHostState errorSnackbarState, String text, Activity activity, Continuation continuation) {
        this.errorSnackbarState = errorSnackbarState;
        this.text = text;
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ShowSnackbarAndFinishKt.showSnackbarAndFinish(errorSnackbarState, text, activity, continuation);
    }
}
