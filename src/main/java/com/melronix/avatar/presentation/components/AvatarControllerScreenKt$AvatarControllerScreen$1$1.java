/*
 * Captures the gallery router, a coroutine scope, the navigation controller and the gallery view
 * model, and on invocation calls router.init with the scope, controller and view model.
 */
package com.melronix.avatar.presentation.components;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.navigation.NavHostController;
import com.melronix.avatar.presentation.gallery.router.GalleryRouter;
import com.melronix.avatar.presentation.gallery.viewmodel.GalleryScreenViewModel;

/**
 * The avatar flow's gallery router effect: starts the router with the navigator and view model (GalleryInitEffect.kt).
 */
final class AvatarControllerScreenKt$AvatarControllerScreen$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final GalleryRouter router;
    private final CoroutineScope coroutineScope;
    private final NavHostController navigator;
    private final GalleryScreenViewModel viewModel;

    AvatarControllerScreenKt$AvatarControllerScreen$1$1(GalleryRouter router, CoroutineScope coroutineScope, NavHostController navigator, GalleryScreenViewModel viewModel, Continuation continuation) {
        this.router = router;
        this.coroutineScope = coroutineScope;
        this.navigator = navigator;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // init takes no continuation, so this block finishes as soon as init returns. init
        // receives the captured coroutineScope field, so any work it starts on that scope lives as
        // long as that scope, not as long as this block.
        router.init(coroutineScope, navigator, viewModel);
        return Unit.INSTANCE;
    }
}
