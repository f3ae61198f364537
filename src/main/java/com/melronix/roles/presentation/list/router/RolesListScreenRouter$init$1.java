package com.melronix.roles.presentation.list.router;

import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine RolesListScreenRouter.init launches: forwards the view model's navigation events
 * to the router (RolesListScreenRouterInit1.kt), called in tail position with the coroutine's
 * continuation.
 */
final class RolesListScreenRouter$init$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final RolesListViewModel viewModel;
    private final RolesListScreenRouter router;

    RolesListScreenRouter$init$1(RolesListViewModel viewModel, RolesListScreenRouter router, Continuation continuation) {
        this.viewModel = viewModel;
        this.router = router;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return RolesListScreenRouterInit1Kt.initRouterEvents(viewModel, router, continuation);
    }
}
