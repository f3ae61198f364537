/*
 * Runs the finish step as a coroutine body; the navigator passed at construction is the only state
 * it holds.
 */
package com.melronix.media.presentation.sending.navigator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block SendingScreenFinishNavigator.finish runs on its dispatcher: finishes the hosting
 * activity.
 */
final class SendingScreenFinishNavigator$finish$2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SendingScreenFinishNavigator navigator;

    SendingScreenFinishNavigator$finish$2(SendingScreenFinishNavigator navigator, Continuation continuation) {
        this.navigator = navigator;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // finishSendingScreen is a plain call, so invoke returns Unit at once without suspending.
        FinishSendingScreenKt.finishSendingScreen(navigator);
        return Unit.INSTANCE;
    }
}
