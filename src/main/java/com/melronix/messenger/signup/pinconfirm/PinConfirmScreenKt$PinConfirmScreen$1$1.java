/*
 * Wraps the PIN confirmation screen's startup coroutine as a suspend function object. The
 * constructor captures the view model and the navigation controller. Each invoke hands both, with
 * the caller's continuation, to PinConfirmScreenKtKt.pinConfirmScreenEffect.
 */
package com.melronix.messenger.signup.pinconfirm;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The PIN screen's launched effect: starts the view model and follows its navigation events
 * (pinConfirmScreenEffect in PinConfirmScreenKt.kt).
 */
final class PinConfirmScreenKt$PinConfirmScreen$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Captured once at construction, so every run of this instance works on the same view model.
     */
    private final PinConfirmViewModel viewModel;
    private final NavHostController navController;

    PinConfirmScreenKt$PinConfirmScreen$1$1(PinConfirmViewModel viewModel, NavHostController navController, Continuation continuation) {
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope argument is not passed on. The returned Object is the effect's result, or the
        // coroutine suspension marker while it is still running.
        return PinConfirmScreenKtKt.pinConfirmScreenEffect(viewModel, navController, continuation);
    }
}
