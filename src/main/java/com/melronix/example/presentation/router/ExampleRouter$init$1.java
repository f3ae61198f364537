/*
 * The example router's coroutine body. Each invoke creates an ExampleRouterInit for the captured
 * view model and router.
 */
package com.melronix.example.presentation.router;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.melronix.example.presentation.viewmodel.ExampleViewModel;

/**
 * The router's coroutine: acts on the view model's events (ExampleRouterInit.kt).
 */
final class ExampleRouter$init$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ExampleViewModel viewModel;
    private final ExampleRouter router;

    ExampleRouter$init$1(ExampleViewModel viewModel, ExampleRouter router, Continuation continuation) {
        this.viewModel = viewModel;
        this.router = router;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The caller's continuation is handed on, so whatever ExampleRouterInit returns, suspended
        // or done, is this body's result.
        return new ExampleRouterInit(viewModel, router).invoke(continuation);
    }
}
