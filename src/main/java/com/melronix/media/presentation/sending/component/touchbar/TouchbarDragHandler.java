/*
 * Pointer-input handler for the touchbar that passes the pointer scope and two callbacks to r.e,
 * one of them carrying the current state, colors and scope.
 */
package com.melronix.media.presentation.sending.component.touchbar;

import androidx.compose.foundation.gestures.r;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import unnamed.LayoutDensity;
import unnamed.TextFieldActionLambda;
import unnamed.TouchbarColors;
import unnamed.TouchbarState;
import kotlin.Unit;

public final class TouchbarDragHandler implements PointerInputEventHandler {
    /**
     * Both fields must be set before invoke runs; they are read on every invocation and copied
     * into onTap.
     */
    public TouchbarState state;
    public TouchbarColors colors;

    @Override
    public final Object invoke(LayoutDensity scope, Continuation continuation) {
        TouchbarPanelKt$TouchbarPanel$2$1$1 onPress = new TouchbarPanelKt$TouchbarPanel$2$1$1(3, null);
        TouchbarState state = this.state;
        TouchbarColors colors = this.colors;
        TextFieldActionLambda onTap = new TextFieldActionLambda(7);
        onTap.state = state;
        onTap.scope = scope;
        onTap.colors = colors;
        Object result = r.e(scope, null, null, onPress, onTap, continuation, 3);
        // A suspension marker from r.e is passed up so the caller suspends too; any other result
        // means r.e finished, and the handler completes with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
