package com.melronix.lists.presentation.listrolemembers.router;

import androidx.navigation.NavHostController;

import com.melronix.lists.presentation.listrolemembers.navigator.ListRoleMembersNavigator;
import com.melronix.lists.presentation.listrolemembers.viewmodel.ListRoleMembersViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import unnamed.RefreshSignal;

/**
 * The coroutine ListRoleMembersRouter.init launches: collects the view model's events for as long
 * as the scope lives. The view model signals RefreshSignal when the screen's back action is taken
 * (its RefreshRequest intent), and the router then leaves the screen.
 */
final class ListRoleMembersRouter$init$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ListRoleMembersViewModel viewModel;
    private final ListRoleMembersRouter router;
    private final NavHostController navigator;

    ListRoleMembersRouter$init$1(ListRoleMembersViewModel viewModel, ListRoleMembersRouter router, NavHostController navigator, Continuation continuation) {
        this.viewModel = viewModel;
        this.router = router;
        this.navigator = navigator;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        FlowCollector<RefreshSignal> collector = (event, next) -> {
            if (event == RefreshSignal.INSTANCE) {
                return ListRoleMembersNavigator.back(router.navigator, navigator, next);
            }
            return Unit.INSTANCE;
        };
        return viewModel.getEvents().collect(collector, continuation);
    }
}
