/*
 * Runs the lists-list router's effect listener as a coroutine body. The view model and router are
 * captured at construction, and on invoke both are passed, with the caller's continuation, to
 * ListsListScreenRouterInitKt.listenForEffects.
 */
package com.melronix.lists.presentation.list.router;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.melronix.lists.presentation.list.viewmodel.ListsListViewModel;

/**
 * The router's coroutine: acts on the view model's effects (ListsListScreenRouterInit.kt).
 */
final class ListsListScreenRouter$init$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ListsListViewModel viewModel;
    private final ListsListScreenRouter router;

    ListsListScreenRouter$init$1(ListsListViewModel viewModel, ListsListScreenRouter router, Continuation continuation) {
        this.viewModel = viewModel;
        this.router = router;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The listener's result is returned as it is, so this body stays suspended for as long as
        // listenForEffects keeps suspending.
        return ListsListScreenRouterInitKt.listenForEffects(viewModel, router, continuation);
    }
}
