/*
 * Starts pointer handling for the crop overlay. Each call builds a new suspending gesture block
 * from the stored offsets, density helper, initial size, crop rectangle, change callback, aspect
 * ratio and six flag states, then runs it on the given pointer scope.
 */
package com.melronix.media.presentation.sending.component;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import unnamed.CropArea;
import unnamed.DensityConverter;
import unnamed.LayoutDensity;
import androidx.compose.runtime.MutableState;
import unnamed.OffsetHolder;

public final class CropOverlayPointerHandler implements PointerInputEventHandler {
    public OffsetHolder offsetXState;
    public OffsetHolder offsetYState;
    public DensityConverter dragGestureState;
    public float initialSize;
    public CropArea cropRect;
    public Function1 onCropChange;
    public float aspectRatio;
    public MutableState isDragging;
    public MutableState isResizing;
    public MutableState isRotating;
    public MutableState isMoving;
    public MutableState isCropped;
    public MutableState isLocked;

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(LayoutDensity layoutDensity, Continuation continuation2) {
        // The block is built on each call, so it captures the field values at that moment; the
        // fields must be set before pointer input starts.
        CropOverlayKt$CropOverlay$2$1$1 cropOverlayKt$CropOverlay$2$1$1 = new CropOverlayKt$CropOverlay$2$1$1(this.offsetXState, this.offsetYState, this.dragGestureState, this.initialSize, this.cropRect, this.onCropChange, this.aspectRatio, this.isDragging, this.isResizing, this.isRotating, this.isMoving, this.isCropped, this.isLocked, null);
        Object result = ((androidx.compose.ui.input.pointer.g) layoutDensity).T0(cropOverlayKt$CropOverlay$2$1$1, continuation2);
        // A suspended result is passed through as COROUTINE_SUSPENDED, and any other result is
        // replaced with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
