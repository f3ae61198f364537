/*
 * Launched-effect body of the e-mail confirmation screen. It keeps the view model and the nav
 * controller, and each invoke hands both to emailConfirmScreenEffect together with the caller's
 * continuation.
 */
package com.melronix.messenger.signup.emailconfirm;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The e-mail confirmation screen's launched effect: starts the view model and follows its
 * navigation events (emailConfirmScreenEffect in EmailConfirmScreenEffect.kt).
 */
final class EmailConfirmScreenKt$EmailConfirmScreen$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final EmailConfirmViewModel viewModel;
    private final NavHostController navController;

    EmailConfirmScreenKt$EmailConfirmScreen$1$1(EmailConfirmViewModel viewModel, NavHostController navController, Continuation continuation) {
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Returning the suspend call's result keeps this coroutine suspended for as long as that
        // function collects navigation events.
        return EmailConfirmScreenEffectKt.emailConfirmScreenEffect(viewModel, navController, continuation);
    }
}
