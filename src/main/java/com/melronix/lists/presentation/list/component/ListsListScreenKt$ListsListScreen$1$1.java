/*
 * Sets up the lists screen's router when the effect launches by delegating to
 * initListsListScreenRouter with the router, the remembered scope and the view model, returning
 * its result so any suspension there suspends the effect.
 */
package com.melronix.lists.presentation.list.component;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.melronix.lists.presentation.list.router.ListsListScreenRouter;
import com.melronix.lists.presentation.list.viewmodel.ListsListViewModel;

/**
 * The lists screen's launched effect: starts the router on the remembered scope (InitListsListScreenRouter.kt).
 */
final class ListsListScreenKt$ListsListScreen$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ListsListScreenRouter router;
    private final CoroutineScope coroutineScope;
    private final ListsListViewModel viewModel;

    ListsListScreenKt$ListsListScreen$1$1(ListsListScreenRouter router, CoroutineScope coroutineScope, ListsListViewModel viewModel, Continuation continuation) {
        this.router = router;
        this.coroutineScope = coroutineScope;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The stored coroutineScope is passed instead of the unused effect scope, so the router is
        // set up on the scope the screen remembered.
        return InitListsListScreenRouterKt.initListsListScreenRouter(router, coroutineScope, viewModel, continuation);
    }
}
