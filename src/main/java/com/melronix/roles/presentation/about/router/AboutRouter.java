/*
 * Routes the About screen: init null-checks its scope and view model through getClass, then
 * launches one coroutine, AboutRouter$init$1, built from this router and the view model, in the
 * given scope with the scope field added as context.
 */
package com.melronix.roles.presentation.about.router;

import kotlin.coroutines.CoroutineContext;

import com.melronix.roles.presentation.about.viewmodel.AboutViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import unnamed.RouterHandle;
import kotlinx.coroutines.CoroutineStart;

public final class AboutRouter {

    public CoroutineContext scope;

    public RouterHandle job;

    public final void init(CoroutineScope contextProvider, AboutViewModel viewModel) {

        contextProvider.getClass();
        viewModel.getClass();
        BuildersKt.launch(contextProvider, this.scope, CoroutineStart.DEFAULT, new AboutRouter$init$1(null, this, viewModel));
    }
}
