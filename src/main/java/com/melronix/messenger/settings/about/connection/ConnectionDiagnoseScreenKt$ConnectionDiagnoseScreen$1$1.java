/*
 * Coroutine body that runs one ConnectionDiagnoseEffect built around the held
 * ServerHealthViewModel and then finishes with Unit.
 */
package com.melronix.messenger.settings.about.connection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ServerHealthViewModel;

/**
 * The connection screen's startup effect: starts the diagnosis (ConnectionDiagnoseEffect).
 */
final class ConnectionDiagnoseScreenKt$ConnectionDiagnoseScreen$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ServerHealthViewModel viewModel;

    ConnectionDiagnoseScreenKt$ConnectionDiagnoseScreen$1$1(ServerHealthViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // A new effect object is made on each invoke, so repeated runs share only the view model;
        // perform takes no continuation, so it runs as a plain call and this body never suspends.
        new ConnectionDiagnoseEffect(viewModel).perform();
        return Unit.INSTANCE;
    }
}
