/*
 * Captures the camera router, a coroutine scope, the navigation controller and the camera view
 * model, and on invocation calls router.init with the scope, controller and view model.
 */
package com.melronix.avatar.presentation.components;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.navigation.NavHostController;
import com.melronix.avatar.presentation.camera.router.CameraRouter;
import com.melronix.avatar.presentation.camera.viewmodel.CameraScreenViewModel;

/**
 * The avatar flow's camera router effect: starts the router with the navigator and view model (CameraInitEffect.kt).
 */
final class AvatarControllerScreenKt$AvatarControllerScreen$2$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final CameraRouter router;
    private final CoroutineScope coroutineScope;
    private final NavHostController navigator;
    private final CameraScreenViewModel viewModel;

    AvatarControllerScreenKt$AvatarControllerScreen$2$1(CameraRouter router, CoroutineScope coroutineScope, NavHostController navigator, CameraScreenViewModel viewModel, Continuation continuation) {
        this.router = router;
        this.coroutineScope = coroutineScope;
        this.navigator = navigator;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // init is called without a continuation, so this block returns Unit straight after it. The
        // scope init gets is the stored coroutineScope field, so work launched there outlives this
        // block and ends with that scope.
        router.init(coroutineScope, navigator, viewModel);
        return Unit.INSTANCE;
    }
}
