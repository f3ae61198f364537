/*
 * Holds a router's coroutine context, a job handle, dependencies and several IntentLauncher
 * handlers as public fields that callers assign; init starts the router's work by launching one
 * coroutine.
 */
package com.melronix.profile.presentation.profile.router;

import kotlin.coroutines.CoroutineContext;

import unnamed.CallLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import unnamed.IntentLauncher;
import unnamed.Dependencies;
import kotlinx.coroutines.CoroutineStart;

public final class ProfileRouter {

    public CoroutineContext scope;

    public IntentLauncher job;

    public Dependencies repository;

    public CallLauncher interactor;

    public IntentLauncher navigationHandler;

    public IntentLauncher errorHandler;

    public IntentLauncher resultHandler;

    public final void init(CoroutineScope contextProvider, com.melronix.profile.presentation.profile.viewmodel.ProfileViewModel viewModel) {
        contextProvider.getClass();
        // Only contextProvider is null-checked, through getClass; the coroutine runs
        // ProfileRouter$init$1 with the view model and this router, and the scope field is added
        // to the scope's own context.
        BuildersKt.launch(contextProvider, this.scope, CoroutineStart.DEFAULT, new ProfileRouter$init$1(viewModel, this, null));
    }
}
