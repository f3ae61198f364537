/*
 * Adapts the gallery router's side-effect collection to the Function2 shape a coroutine launch
 * takes: the constructor captures the view model, router and nav controller, and invoke hands them
 * to a new GalleryScreenRouterInit.
 */
package com.melronix.media.presentation.gallery.router;

import androidx.navigation.NavHostController;
import com.melronix.media.presentation.gallery.viewmodel.GalleryScreenViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine GalleryScreenRouter.init launches: collects the view model's side effects
 * (GalleryScreenRouterInit.start), called in tail position with the coroutine's continuation.
 */
final class GalleryScreenRouter$init$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Set once in the constructor and read only in invoke.
     */
    private final GalleryScreenViewModel viewModel;
    private final GalleryScreenRouter router;
    private final NavHostController navController;

    GalleryScreenRouter$init$1(GalleryScreenViewModel viewModel, GalleryScreenRouter router, NavHostController navController, Continuation continuation) {
        this.viewModel = viewModel;
        this.router = router;
        this.navController = navController;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The result of start is returned unchanged, so a suspension marker reaches the coroutine
        // machinery instead of being replaced by Unit.
        return new GalleryScreenRouterInit(viewModel, router, navController).start(continuation);
    }
}
