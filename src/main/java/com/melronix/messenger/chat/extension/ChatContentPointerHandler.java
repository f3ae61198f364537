/*
 * Supplies the pointer-input block for the chat content: invoke builds a suspend lambda around
 * contentState and passes it, with the scope and continuation, to h.d.
 */
package com.melronix.messenger.chat.extension;

import androidx.compose.foundation.gestures.h;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.LayoutDensity;
import kotlin.coroutines.Continuation;

/* Pointer input handler of the chat messages content; runs the gesture detection for the given content state. */
public final class ChatContentPointerHandler implements PointerInputEventHandler {

    /**
     * Read on every invoke and captured by the new lambda, so a reassignment affects only later
     * invocations.
     */
    public Function0 contentState;

    @Override
    public final Object invoke(LayoutDensity coroutineScope, Continuation continuation) {

        Object result = h.d(coroutineScope, 
            new ComposableExtensionKt$setChatMessagesContent$4$1$1$1$1(contentState, null), continuation);

        // Passing COROUTINE_SUSPENDED back unchanged lets the coroutine machinery resume later;
        // any other result means completion, reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
