/*
 * Handles each drag step of a swipe-to-reply gesture. It consumes the pointer change, moves the
 * shared SwipeToReplyState offset by the delta within 0..threshold, and fires the reply once when
 * the threshold is reached.
 */
package com.melronix.chat.presentation.component;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import unnamed.HapticFeedbackHelper;
import kotlin.ranges.RangesKt;
import unnamed.SwipeToReplyState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SwipeDragHandler implements Function2 {
    public SwipeToReplyState $state;

    @Override
    public final Object invoke(Object p0, Object p1) {
        SwipeToReplyState state = this.$state;
        PointerInputChange dragScope = (PointerInputChange) p0;
        float delta = (Float) p1;
        // Consuming the change stops other pointer handlers from acting on the same event.
        dragScope.consume();
        float target = ((Number) state.offset.getValue()).floatValue() + delta;
        float threshold = state.threshold;
        // Example: offset 40, delta 30 and threshold 60 give 70, clamped to 60, which then
        // triggers the reply. Offset 5 and delta -10 give -5, clamped to 0.
        float clamped = RangesKt.coerceIn(target, 0.0F, threshold);
        CoroutineScope scope = state.scope;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwipeToReplyState$onDrag$1(state, clamped, null));
        // Threshold reached for the first time: trigger the reply once and snap back
        if (!state.triggered && clamped >= threshold) {
            // The flag is set before onReply runs, so later steps that stay at the threshold skip
            // this block.
            state.triggered = true;
            HapticFeedbackHelper feedback = state.hapticFeedback;
            feedback.performHaptic(0);
            state.onReply.invoke();
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwipeToReplyState$snapBack$1(state, null));
        }
        return Unit.INSTANCE;
    }
}
