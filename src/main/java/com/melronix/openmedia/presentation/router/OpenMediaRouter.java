package com.melronix.openmedia.presentation.router;

import kotlin.coroutines.CoroutineContext;

import com.melronix.openmedia.presentation.viewmodel.OpenMediaViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import unnamed.EventSink;
import kotlinx.coroutines.flow.Flow;
import unnamed.IntentLauncher;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineStart;

/**
 * Router of the OpenMedia feature.
 */
public final class OpenMediaRouter {
    public IntentLauncher navigator;
    public CoroutineContext initialize;
     
    public EventSink eventSink;
     
    public Flow mediaFlow;
     
    public StateFlow sessionFlow;
     
    public StateFlow stateFlow;

    /**
     * Setup OpenMedia route by launching the routing coroutine.
     * @param coroutineScope scope in which the routing coroutine is launched.
     * @param viewModel reference of the view model who manage OpenMedia.
     */
    public final void initialize(CoroutineScope coroutineScope, OpenMediaViewModel viewModel) {
        // Launches the routing coroutine in the given scope using the initialize launch context;
        // the trailing 2 is a flag mask passed to CoroutineLauncher.e together with the null
        // argument.
        BuildersKt.launch(coroutineScope, initialize, CoroutineStart.DEFAULT, new OpenMediaRouter$init$1(viewModel, this, null));
    }
}
