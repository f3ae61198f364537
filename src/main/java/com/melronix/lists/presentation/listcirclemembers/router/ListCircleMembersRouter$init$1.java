/*
 * Collects the circle-members view model's effect flow as a coroutine body and turns a
 * NavigateBack effect into a back navigation. Each effect is compared against the NavigateBack
 * singleton, and any other effect is ignored. The body returns only when collect does, so the
 * listening lasts as long as the flow and the enclosing coroutine.
 */
package com.melronix.lists.presentation.listcirclemembers.router;

import androidx.navigation.NavHostController;

import com.melronix.lists.presentation.listcirclemembers.navigator.ListCircleMembersNavigator;
import com.melronix.lists.presentation.listcirclemembers.viewmodel.ListCircleMembersViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import unnamed.ListCircleMembersEvent;

/**
 * The coroutine ListCircleMembersRouter.init launches: collects the view model's effects for as
 * long as the scope lives and goes back when asked to.
 */
final class ListCircleMembersRouter$init$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ListCircleMembersViewModel viewModel;
    private final ListCircleMembersRouter router;
    private final NavHostController navigator;

    ListCircleMembersRouter$init$1(ListCircleMembersViewModel viewModel, ListCircleMembersRouter router, NavHostController navigator, Continuation continuation) {
        this.viewModel = viewModel;
        this.router = router;
        this.navigator = navigator;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Each emission runs this collector in turn. Because its result is returned, a suspending
        // back call finishes before the next effect is handled.
        FlowCollector<ListCircleMembersEvent> collector = (effect, next) -> {
            // An identity comparison is enough here because NavigateBack is always referenced
            // through INSTANCE, one shared object.
            if (effect == ListCircleMembersEvent.NavigateBack.INSTANCE) {
                // Passes both the router's own navigator field and the NavHostController captured
                // at construction, plus the emission's continuation.
                return ListCircleMembersNavigator.back(router.navigator, navigator, next);
            }
            return Unit.INSTANCE;
        };
        return viewModel.getEffects().collect(collector, continuation);
    }
}
