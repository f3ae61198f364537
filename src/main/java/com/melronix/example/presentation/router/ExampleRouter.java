/*
 * Starts the routing work for the example screen. init launches one coroutine in the view model
 * scope, and its body receives the view model and this router, which carries navigation.
 */
package com.melronix.example.presentation.router;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import unnamed.IntentLauncher;
import com.melronix.example.presentation.viewmodel.ExampleViewModel;
import kotlinx.coroutines.CoroutineStart;

public final class ExampleRouter {
    public CoroutineContext scope;
    public IntentLauncher navigation;

    public final void init(CoroutineScope viewModelScope, final ExampleViewModel viewModel) {
        viewModelScope.getClass();
        viewModel.getClass();

        // this.scope is read at launch time, so it must be set before init is called.
        BuildersKt.launch(viewModelScope, this.scope, CoroutineStart.DEFAULT, new ExampleRouter$init$1(viewModel, this, null));
    }
}
