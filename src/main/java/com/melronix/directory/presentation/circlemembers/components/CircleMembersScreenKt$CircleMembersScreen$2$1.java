/*
 * Runs the circle members screen's router setup as a coroutine body. Each invoke builds a
 * CircleMembersScreenInitEffect from the router, the scope captured at construction and the view
 * model, runs it, and completes with Unit. The continuation given to the constructor is not kept.
 */
package com.melronix.directory.presentation.circlemembers.components;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.melronix.directory.presentation.circlemembers.router.CircleMembersRouter;
import com.melronix.directory.presentation.circlemembers.viewmodel.CircleMembersViewModel;

/**
 * The circle members screen's router effect (CircleMembersScreenInitEffect.kt).
 */
final class CircleMembersScreenKt$CircleMembersScreen$2$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final CircleMembersRouter router;
    /**
     * This scope is the one handed to the effect. The scope that invoke receives is not used.
     */
    private final CoroutineScope coroutineScope;
    private final CircleMembersViewModel viewModel;

    CircleMembersScreenKt$CircleMembersScreen$2$1(CircleMembersRouter router, CoroutineScope coroutineScope, CircleMembersViewModel viewModel, Continuation continuation) {
        this.router = router;
        this.coroutineScope = coroutineScope;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // invoke never suspends. It returns Unit once run returns.
        new CircleMembersScreenInitEffect(router, coroutineScope, viewModel).run();
        return Unit.INSTANCE;
    }
}
