/*
 * Starts the cropping screen's routing: init rejects null arguments through getClass and launches
 * one coroutine that receives the view model, this router and the NavHostController, so the
 * coroutine can reach the navigator and navigationHandler fields.
 */
package com.melronix.avatar.presentation.cropping.router;

import kotlin.coroutines.CoroutineContext;

import com.melronix.avatar.presentation.cropping.viewmodel.CroppingScreenViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import unnamed.IntentLauncher;
import androidx.navigation.NavHostController;
import kotlinx.coroutines.CoroutineStart;

public final class CroppingScreenRouter {
    public CoroutineContext scope;

    public com.melronix.avatar.presentation.cropping.navigator.CroppingScreenNavigator navigator;

    public IntentLauncher navigationHandler;

    public final void init(final CoroutineScope coroutineContextProvider, final NavHostController appNavigator, final CroppingScreenViewModel croppingScreenViewModel) {
        coroutineContextProvider.getClass();
        appNavigator.getClass();
        croppingScreenViewModel.getClass();
        // The coroutine lives in the caller's scope with the context from scope added, and is
        // cancelled along with that scope; each init call launches another one.
        BuildersKt.launch(coroutineContextProvider, scope, CoroutineStart.DEFAULT, new CroppingScreenRouter$init$1(croppingScreenViewModel, this, appNavigator, null));
    }
}
