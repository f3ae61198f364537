package com.melronix.chat.presentation.component;

import unnamed.CoroutineContextProvider;
import unnamed.CoroutineLauncher;
import unnamed.DragEventScope;
import unnamed.HapticFeedbackHelper;
import unnamed.HapticFeedbackImpl;
import unnamed.RangeUtils;
import unnamed.SwipeToReplyState;
import unnamed.TwoArgFunction;
import unnamed.Unit2;

public final class SwipeDragHandler implements TwoArgFunction {
    public SwipeToReplyState $state;

    @Override
    public final Object invoke(Object p0, Object p1) {
        SwipeToReplyState state = this.$state;
        DragEventScope dragScope = (DragEventScope) p0;
        float delta = (Float) p1;
        dragScope.acknowledge();
        float target = ((Number) state.offset.currentValue()).floatValue() + delta;
        float threshold = state.threshold;
        // Keeps the offset in [0, threshold]: with offset 50, delta 30 and threshold 64, the
        // target 80 becomes 64; a drag below zero stops at 0.
        float clamped = RangeUtils.coerceIn(target, 0.0F, threshold);
        CoroutineContextProvider scope = state.scope;
        CoroutineLauncher.launch(scope, null, null, new SwipeToReplyState$onDrag$1(state, clamped, null), 3);
        // Threshold reached for the first time: trigger the reply once and snap back
        if (!state.triggered && clamped >= threshold) {
            // Set before onReply so later drag events at the threshold do not fire it again until
            // triggered is cleared.
            state.triggered = true;
            HapticFeedbackHelper feedback = state.hapticFeedback;
            ((HapticFeedbackImpl) feedback).performHapticFeedback(0);
            state.onReply.invoke();
            CoroutineLauncher.launch(scope, null, null, new SwipeToReplyState$snapBack$1(state, null), 3);
        }
        return Unit2.INSTANCE;
    }
}
