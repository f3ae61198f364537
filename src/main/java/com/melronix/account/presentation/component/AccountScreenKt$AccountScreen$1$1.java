/*
 * Captures the account router, a coroutine scope, the account view model and an activity-result
 * launcher, and on invocation hands all four to AccountRouterEffectKt.accountRouterEffect together
 * with the continuation.
 */
package com.melronix.account.presentation.component;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.melronix.account.presentation.router.AccountRouter;
import com.melronix.account.presentation.viewmodel.AccountViewModel;
import androidx.activity.compose.ManagedActivityResultLauncher;

/**
 * The account screen's router effect: starts the router with the result launcher (AccountRouterEffect.kt).
 */
final class AccountScreenKt$AccountScreen$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final AccountRouter router;
    private final CoroutineScope coroutineScope;
    private final AccountViewModel viewModel;
    private final ManagedActivityResultLauncher launcher;

    AccountScreenKt$AccountScreen$1$1(AccountRouter router, CoroutineScope coroutineScope, AccountViewModel viewModel, ManagedActivityResultLauncher launcher, Continuation continuation) {
        this.router = router;
        this.coroutineScope = coroutineScope;
        this.viewModel = viewModel;
        this.launcher = launcher;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The result is returned as is, so if accountRouterEffect suspends, the suspension reaches
        // the caller and the block resumes through the same continuation. The effect receives the
        // captured coroutineScope field, with the router and launcher.
        return AccountRouterEffectKt.accountRouterEffect(coroutineScope, router, viewModel, launcher, continuation);
    }
}
