/*
 * Holds the view model, router and nav controller that the router's coroutine needs. On invocation
 * it hands all three, with the continuation, to initCollector, which does the collecting.
 */
package com.melronix.avatar.presentation.cropping.router;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.melronix.avatar.presentation.cropping.viewmodel.CroppingScreenViewModel;
import androidx.navigation.NavHostController;

/**
 * The router's coroutine: collects the view model's effects for the router (CroppingScreenRouterInit.kt).
 */
final class CroppingScreenRouter$init$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final CroppingScreenViewModel viewModel;
    private final CroppingScreenRouter router;
    private final NavHostController navigator;

    CroppingScreenRouter$init$1(CroppingScreenViewModel viewModel, CroppingScreenRouter router, NavHostController navigator, Continuation continuation) {
        this.viewModel = viewModel;
        this.router = router;
        this.navigator = navigator;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The return value is initCollector's own, so the coroutine stays suspended as long as
        // that call does. The scope argument is not forwarded; only the captured fields and the
        // continuation reach the collector.
        return CroppingScreenRouterInitKt.initCollector(viewModel, router, navigator, continuation);
    }
}
