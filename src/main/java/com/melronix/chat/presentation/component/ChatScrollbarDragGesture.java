/*
 * Pointer input handler for the scrollbar that passes the scope, a
 * ChatScrollbarKt$ChatScrollbar$8$3$1$1 callback holding dragState, and the continuation to h.d.
 */
package com.melronix.chat.presentation.component;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.ContinuationHandle;
import unnamed.MutableStateHolder;
import unnamed.PointerScope;
import kotlin.Unit;

public final class ChatScrollbarDragGesture implements PointerInputEventHandler {
    public MutableStateHolder dragState;

    @Override
    public final Object invoke(PointerScope scope, ContinuationHandle continuation) {
        Object result = androidx.compose.foundation.gestures.h.d(scope, new ChatScrollbarKt$ChatScrollbar$8$3$1$1(this.dragState, null), continuation);
        // The suspension marker is returned unchanged so the caller suspends; any other result
        // completes with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
