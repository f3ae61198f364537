/*
 * Captures the signed-in configuration and the account view model, and on invocation passes both
 * to AccountInitEffectKt.accountInitEffect.
 */
package com.melronix.account.presentation.component;

import com.melronix.account.presentation.viewmodel.AccountViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.AppConfiguration;

/**
 * The account screen's start effect: hands the signed-in account to the view model (AccountInitEffect.kt).
 */
final class AccountScreenKt$AccountScreen$2$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final AppConfiguration profile;
    private final AccountViewModel viewModel;

    AccountScreenKt$AccountScreen$2$1(AppConfiguration profile, AccountViewModel viewModel, Continuation continuation) {
        this.profile = profile;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        AccountInitEffectKt.accountInitEffect(profile, viewModel);
        // accountInitEffect takes no continuation, so this block finishes in one step and returns
        // Unit, with nothing to resume later.
        return Unit.INSTANCE;
    }
}
