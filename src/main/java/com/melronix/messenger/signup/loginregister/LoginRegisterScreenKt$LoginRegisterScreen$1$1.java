package com.melronix.messenger.signup.loginregister;

import android.content.Context;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The login/register screen's launched effect: starts the view model and follows its one-time
 * events (loginRegisterScreenEffect in LoginRegisterScreenEffect.kt). The back-press owner is the
 * screen's activity, the context the developer settings start from.
 */
final class LoginRegisterScreenKt$LoginRegisterScreen$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final LoginRegisterViewModel viewModel;
    private final NavHostController navController;
    private final OnBackPressedDispatcherOwner backPressedOwner;

    LoginRegisterScreenKt$LoginRegisterScreen$1$1(LoginRegisterViewModel viewModel, NavHostController navController,
            OnBackPressedDispatcherOwner backPressedOwner, Continuation continuation) {
        this.viewModel = viewModel;
        this.navController = navController;
        this.backPressedOwner = backPressedOwner;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        Context context = backPressedOwner instanceof Context ? (Context) backPressedOwner : null;
        return LoginRegisterScreenEffectKt.loginRegisterScreenEffect(viewModel, navController, context, continuation);
    }
}
