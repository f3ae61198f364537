/*
 * Schedules the snap-back coroutine of a SwipeToReplyState on that state's own scope. The 0 branch
 * and the default branch launch the same block, so any actionId has the same effect. $state must
 * be set before invoke, because its scope is read there.
 */
package com.melronix.chat.presentation.component;

import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.SwipeToReplyState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SwipeSnapBackAction implements Function0 {
    public SwipeToReplyState $state;
    public final int $actionId;

    public SwipeSnapBackAction(int actionId) {
        this.$actionId = actionId;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SwipeToReplyState state = this.$state;
        switch ($actionId) {
            case 0:
                BuildersKt.launch(state.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwipeToReplyState$snapBack$1(state, null));
                return unit;
            default:
                BuildersKt.launch(state.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwipeToReplyState$snapBack$1(state, null));
                return unit;
        }
    }
}
