/*
 * Adapts the file picker router's event collection to the Function2 shape a coroutine launch
 * takes: the constructor captures the view model, router and nav controller, and invoke forwards
 * them to collectEvents.
 */
package com.melronix.media.presentation.filepicker.router;

import androidx.navigation.NavHostController;
import com.melronix.media.presentation.filepicker.viewmodel.FilePickerScreenViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine FilePickerRouter.init launches: collects the view model's events
 * (CollectFilePickerEvents.kt collectEvents), called in tail position with the coroutine's continuation.
 */
final class FilePickerScreenRouter$init$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Set once in the constructor and read only in invoke.
     */
    private final FilePickerScreenViewModel viewModel;
    private final FilePickerRouter router;
    private final NavHostController navController;

    FilePickerScreenRouter$init$1(FilePickerScreenViewModel viewModel, FilePickerRouter router, NavHostController navController, Continuation continuation) {
        this.viewModel = viewModel;
        this.router = router;
        this.navController = navController;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The argument order differs from the constructor's: router first, then view model, nav
        // controller and continuation. The result is returned as is, so a suspension marker
        // reaches the coroutine machinery.
        return CollectFilePickerEventsKt.collectEvents(router, viewModel, navController, continuation);
    }
}
