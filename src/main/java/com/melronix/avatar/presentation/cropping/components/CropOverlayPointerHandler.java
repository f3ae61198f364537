package com.melronix.avatar.presentation.cropping.components;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.g;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.Callback3;
import unnamed.Continuation2;
import unnamed.LayoutDensity;
import unnamed.MutableStateHolder2;
import unnamed.Unit2;

/**
 * Pointer-input block for the crop overlay; the four fields are filled in by CropOverlay before
 * the handler is remembered, and none of them is checked for null here.
 */
public final class CropOverlayPointerHandler implements PointerInputEventHandler {
  public Callback3 onCropChange;

  public MutableStateHolder2 cropRect;

  public MutableStateHolder2 dragHandle;

  public MutableStateHolder2 isDragging;

  @Override
  public final Object invoke(final LayoutDensity layoutDensity, final Continuation2 continuation) {
    final CropOverlayKt$CropOverlay$2$1$1 gestureBlock = new CropOverlayKt$CropOverlay$2$1$1(onCropChange, cropRect, dragHandle, isDragging, null);
    Object result = ((g) layoutDensity).T0(gestureBlock, continuation);
    // Passing COROUTINE_SUSPENDED back unchanged lets the caller resume later; any other result
    // means the gesture block finished and the call yields Unit.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
    return Unit2.INSTANCE;
  }
}
