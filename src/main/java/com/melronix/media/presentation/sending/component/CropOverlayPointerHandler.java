package com.melronix.media.presentation.sending.component;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.Callback3;
import unnamed.Continuation2;
import unnamed.CropArea;
import unnamed.DensityConverter;
import unnamed.LayoutDensity;
import unnamed.MutableStateHolder2;
import unnamed.OffsetHolder;
import unnamed.Unit2;

/**
 * Pointer handler for the crop overlay. It forwards all captured crop state into the gesture
 * coroutine that runs inside the pointer input scope.
 */
public final class CropOverlayPointerHandler implements PointerInputEventHandler {
    public OffsetHolder offsetXState;
    public OffsetHolder offsetYState;
    public DensityConverter dragGestureState;
    public float initialSize;
    public CropArea cropRect;
    public Callback3 onCropChange;
    public float aspectRatio;
    public MutableStateHolder2 isDragging;
    public MutableStateHolder2 isResizing;
    public MutableStateHolder2 isRotating;
    public MutableStateHolder2 isMoving;
    public MutableStateHolder2 isCropped;
    public MutableStateHolder2 isLocked;

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(LayoutDensity layoutDensity, Continuation2 continuation2) {
        CropOverlayKt$CropOverlay$2$1$1 cropOverlayKt$CropOverlay$2$1$1 = new CropOverlayKt$CropOverlay$2$1$1(this.offsetXState, this.offsetYState, this.dragGestureState, this.initialSize, this.cropRect, this.onCropChange, this.aspectRatio, this.isDragging, this.isResizing, this.isRotating, this.isMoving, this.isCropped, this.isLocked, null);
        Object result = ((androidx.compose.ui.input.pointer.g) layoutDensity).T0(cropOverlayKt$CropOverlay$2$1$1, continuation2);
        // A suspension marker is passed up as it is; any other result finishes the handler with
        // Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit2.INSTANCE;
    }
}
