/*
 * On invocation, builds an EventCollector, wires the router and the activity-result launcher into
 * it, and collects the view model's events flow with it. The block stays suspended until the flow
 * completes or the coroutine is cancelled.
 */
package com.melronix.account.presentation.router;

import androidx.activity.compose.ManagedActivityResultLauncher;
import com.melronix.account.presentation.viewmodel.AccountViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.EventCollector;

/**
 * The account router's coroutine: collects the view model's avatar events into EventCollector's
 * account case (router as delegate, the activity-result launcher as owner), as AccountRouterInit.kt
 * does.
 */
final class AccountRouter$init$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final AccountViewModel viewModel;
    private final AccountRouter router;
    private final ManagedActivityResultLauncher launcher;

    AccountRouter$init$1(AccountViewModel viewModel, AccountRouter router, ManagedActivityResultLauncher launcher, Continuation continuation) {
        this.viewModel = viewModel;
        this.router = router;
        this.launcher = launcher;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        EventCollector collector = new EventCollector(0);
        // delegate and owner are both set before collect starts, so the collector already holds
        // them when the first event arrives.
        collector.delegate = router;
        collector.owner = launcher;
        // Returns collect's result, so this block stays suspended while events keep arriving.
        return viewModel.getEventsFlow().collect(collector, continuation);
    }
}
