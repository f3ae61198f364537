/*
 * Bridges Compose pointer input to the crop gesture code: invoke passes the pointer scope and the
 * four fields, which CropOverlay assigns right after construction, into CropPointerEffect.
 */
package com.melronix.avatar.presentation.cropping.components;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;

public final class CropOverlayPointerHandler implements PointerInputEventHandler {
  public Function1 onCropChange;

  public MutableState cropRect;

  public MutableState dragHandle;

  public MutableState isDragging;

  @Override
  public final Object invoke(final PointerInputScope layoutDensity, final Continuation continuation) {
    // The gesture loop (awaitPointerEventScope) is CropPointerEffect.kt.
    Object result = CropPointerEffectKt.CropPointerEffect(layoutDensity, onCropChange, cropRect, dragHandle, isDragging, continuation);
    // The suspension marker must pass through unchanged so the caller suspends and is resumed
    // later; any finished result becomes Unit.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
    return Unit.INSTANCE;
  }
}
