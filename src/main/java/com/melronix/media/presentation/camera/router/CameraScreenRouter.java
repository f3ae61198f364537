/*
 * Starts, from init, a coroutine in the given scope with the stored context added, and passes it
 * the view model, this router and the navigation controller; navigator and eventChannel are held
 * on the router that the block receives.
 */
package com.melronix.media.presentation.camera.router;

import kotlin.coroutines.CoroutineContext;

import com.melronix.media.presentation.camera.viewmodel.CameraScreenViewModel;
import com.melronix.media.presentation.sending.navigator.SendingScreenNavigator;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import unnamed.IntentLauncher;
import androidx.navigation.NavHostController;
import kotlinx.coroutines.CoroutineStart;

public final class CameraScreenRouter {
    public CoroutineContext scope;
    public SendingScreenNavigator navigator;
    public IntentLauncher eventChannel;

    public final void init(CoroutineScope coroutineContextProvider, NavHostController activityNavigator,
            CameraScreenViewModel viewModel) {
        // Each call to init launches a new coroutine, started right away by the default start
        // mode.
        BuildersKt.launch(coroutineContextProvider, scope, CoroutineStart.DEFAULT, new CameraScreenRouter$init$1(viewModel, this, activityNavigator, null));
    }
}
