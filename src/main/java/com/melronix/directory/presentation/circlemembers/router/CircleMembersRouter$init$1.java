/*
 * The circle members router's coroutine body. Each invoke builds a
 * CircleMembersRouterInitCollector from the view model and router and passes it the caller's
 * continuation. Unlike the screen effects, it can therefore suspend and resume later.
 */
package com.melronix.directory.presentation.circlemembers.router;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.melronix.directory.presentation.circlemembers.viewmodel.CircleMembersViewModel;

/**
 * The router's coroutine: collects the view model's intents for the router (CircleMembersRouterInitCollector.kt).
 */
final class CircleMembersRouter$init$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final CircleMembersViewModel viewModel;
    private final CircleMembersRouter router;

    CircleMembersRouter$init$1(CircleMembersViewModel viewModel, CircleMembersRouter router, Continuation continuation) {
        this.viewModel = viewModel;
        this.router = router;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // run's return value, including a suspension marker, goes straight back to the caller. The
        // scope argument is not used.
        return new CircleMembersRouterInitCollector(viewModel, router).run(continuation);
    }
}
