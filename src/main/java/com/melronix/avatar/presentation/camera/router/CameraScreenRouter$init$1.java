/*
 * On invocation, collects the camera view model's events with a collector that handles two cases.
 * A PhotoTakenEvent navigates to the cropping screen through the router's croppingNavigator, and a
 * CloseCameraEvent finishes the router's activity. The block stays suspended for as long as the
 * collection runs.
 */
package com.melronix.avatar.presentation.camera.router;

import androidx.navigation.NavHostController;
import com.melronix.avatar.presentation.camera.viewmodel.CameraScreenViewModel;
import com.melronix.avatar.presentation.cropping.navigator.CroppingScreenNavigator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import unnamed.CloseCameraEvent;
import unnamed.PhotoTakenEvent;

/**
 * The coroutine CameraRouter.init launches: collects the avatar camera view model's events, as the
 * avatar gallery router does: a taken photo opens the cropping screen on its path, closing the
 * camera finishes the activity.
 */
final class CameraScreenRouter$init$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final CameraScreenViewModel viewModel;
    private final CameraRouter router;
    private final NavHostController navController;

    CameraScreenRouter$init$1(CameraScreenViewModel viewModel, CameraRouter router, NavHostController navController, Continuation continuation) {
        this.viewModel = viewModel;
        this.router = router;
        this.navController = navController;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        FlowCollector collector = (event, eventContinuation) -> {
            // The navigation call's result is returned, so if CroppingScreenNavigator.navigate
            // suspends, the collector waits for it before taking the next event.
            if (event instanceof PhotoTakenEvent) {
                return CroppingScreenNavigator.navigate(router.croppingNavigator, navController, ((PhotoTakenEvent) event).getPath(), eventContinuation);
            }
            // Compared by identity with the singleton INSTANCE. After finish, Unit is returned,
            // and other event types fall through to the same Unit without any action.
            if (event == CloseCameraEvent.INSTANCE) {
                router.routerHelper.activity.finish();
            }
            return Unit.INSTANCE;
        };
        return viewModel.getEvents().collect(collector, continuation);
    }
}
