/*
 * Captures the cropping router, a coroutine scope, the navigation controller and the cropping view
 * model, and on invocation calls router.init with the scope, controller and view model.
 */
package com.melronix.avatar.presentation.components;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.navigation.NavHostController;
import com.melronix.avatar.presentation.cropping.router.CroppingScreenRouter;
import com.melronix.avatar.presentation.cropping.viewmodel.CroppingScreenViewModel;

/**
 * The avatar flow's cropping router effect: starts the router with the navigator and view model (CroppingInitEffect.kt).
 */
final class AvatarControllerScreenKt$AvatarControllerScreen$3$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final CroppingScreenRouter router;
    private final CoroutineScope coroutineScope;
    private final NavHostController navigator;
    private final CroppingScreenViewModel viewModel;

    AvatarControllerScreenKt$AvatarControllerScreen$3$1(CroppingScreenRouter router, CoroutineScope coroutineScope, NavHostController navigator, CroppingScreenViewModel viewModel, Continuation continuation) {
        this.router = router;
        this.coroutineScope = coroutineScope;
        this.navigator = navigator;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // init is not a suspending call, so this block completes right after it with Unit. The
        // coroutineScope field handed to init decides how long anything init launches keeps
        // running, independent of this block.
        router.init(coroutineScope, navigator, viewModel);
        return Unit.INSTANCE;
    }
}
