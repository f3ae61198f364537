/*
 * Starts the zoom gesture loop for a pointer input. The three fields must be set before invoke
 * runs, because each call builds the gesture block from their current values.
 */
package com.melronix.media.presentation.sending.component;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.Animatable2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.runtime.MutableState;

public final class ZoomGestureHandler implements PointerInputEventHandler {
    /**
     * Receives transform updates from the gesture block.
     */
    public Function1 onTransform;
    public Animatable2 transformState;
    public MutableState scaleState;

    @Override
    public final Object invoke(PointerInputScope layoutDensity, Continuation continuation) {
        ZoomablePhotoImageKt$ZoomablePhotoImage$1$1$1 zoomablePhotoImageKtZoomablePhotoImage1112 =
                new ZoomablePhotoImageKt$ZoomablePhotoImage$1$1$1(this.onTransform, transformState, scaleState, null);
        Object result = layoutDensity.awaitPointerEventScope(zoomablePhotoImageKtZoomablePhotoImage1112, continuation);
        // A suspended result is passed through unchanged so the coroutine can resume later;
        // otherwise invoke returns Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
