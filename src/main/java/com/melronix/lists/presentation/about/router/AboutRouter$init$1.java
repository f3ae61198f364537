/*
 * Collects the about view model's events through a RouterEventCollector that holds the router,
 * suspending inside collect until the flow ends or the coroutine is cancelled.
 */
package com.melronix.lists.presentation.about.router;

import com.melronix.lists.presentation.about.viewmodel.AboutViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import unnamed.RouterEventCollector;

/**
 * The coroutine AboutRouter.init launches: the view model's events go to the about-screen case of
 * RouterEventCollector, which closes the screen.
 */
final class AboutRouter$init$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final AboutRouter router;
    private final AboutViewModel viewModel;

    AboutRouter$init$1(Continuation continuation, AboutRouter router, AboutViewModel viewModel) {
        this.router = router;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        RouterEventCollector collector = new RouterEventCollector(1);
        // The router is set before collect starts, so the collector can reach it from the very
        // first event.
        collector.router = router;
        // The scope argument goes unused.
        return viewModel.getEvents().collect(collector, continuation);
    }
}
