package com.melronix.chat.presentation.component;

import unnamed.CoroutineLauncher;
import unnamed.NoArgFunction;
import unnamed.SwipeToReplyState;
import unnamed.Unit2;

public final class SwipeSnapBackAction implements NoArgFunction {
    public SwipeToReplyState $state;
    public final int $actionId;

    public SwipeSnapBackAction(int actionId) {
        this.$actionId = actionId;
    }

    @Override
    public final Object invoke() {
        Unit2 unit = Unit2.INSTANCE;
        // $state must be set before invoke; its scope is dereferenced directly.
        SwipeToReplyState state = this.$state;
        // Both ids launch the same snap-back on state.scope; the id only tells instances apart.
        switch ($actionId) {
            case 0:
                CoroutineLauncher.launch(state.scope, null, null, new SwipeToReplyState$snapBack$1(state, null), 3);
                return unit;
            default:
                CoroutineLauncher.launch(state.scope, null, null, new SwipeToReplyState$snapBack$1(state, null), 3);
                return unit;
        }
    }
}
