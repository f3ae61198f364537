/*
 * Adapts the router's event collection to the Function2 shape a coroutine launch takes: the
 * constructor captures the view model, router and nav controller, and invoke hands them to a fresh
 * CameraScreenRouterInit1.
 */
package com.melronix.media.presentation.camera.router;

import androidx.navigation.NavHostController;
import com.melronix.media.presentation.camera.viewmodel.CameraScreenViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine CameraScreenRouter.init launches: collects the view model's events
 * (CameraScreenRouterInit1), called in tail position with the coroutine's continuation.
 */
final class CameraScreenRouter$init$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * All three fields are set once in the constructor and only read in invoke.
     */
    private final CameraScreenViewModel viewModel;
    private final CameraScreenRouter router;
    private final NavHostController navController;

    CameraScreenRouter$init$1(CameraScreenViewModel viewModel, CameraScreenRouter router, NavHostController navController, Continuation continuation) {
        this.viewModel = viewModel;
        this.router = router;
        this.navController = navController;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Returning the callee's value unchanged lets a suspension marker reach the coroutine
        // machinery, so the coroutine stays suspended while events are collected.
        return new CameraScreenRouterInit1(viewModel, router, navController).invoke(continuation);
    }
}
