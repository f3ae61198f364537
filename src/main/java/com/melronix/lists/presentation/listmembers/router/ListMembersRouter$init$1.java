/*
 * Starts the list-members event collection as a coroutine body. The view model, router and
 * navigation controller captured at construction go, with the caller's continuation, to
 * ListMembersRouterInit1Kt.collectEvents.
 */
package com.melronix.lists.presentation.listmembers.router;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.melronix.lists.presentation.listmembers.viewmodel.ListMembersViewModel;
import androidx.navigation.NavHostController;

/**
 * The router's coroutine: hands each view-model event to the router (ListMembersRouterInit1.kt).
 */
final class ListMembersRouter$init$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ListMembersViewModel viewModel;
    private final ListMembersRouter router;
    private final NavHostController navController;

    ListMembersRouter$init$1(ListMembersViewModel viewModel, ListMembersRouter router, NavHostController navController, Continuation continuation) {
        this.viewModel = viewModel;
        this.router = router;
        this.navController = navController;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The delegate's result is returned as it is, so this body finishes only when
        // collectEvents does.
        return ListMembersRouterInit1Kt.collectEvents(viewModel, router, navController, continuation);
    }
}
