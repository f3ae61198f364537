package com.melronix.avatar.presentation.cropping.components;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * CropOverlay's rect effect: hands the current crop rectangle to onCropChange each time the effect
 * (keyed on the rectangle) restarts (the body of CropRectChangeEffect.kt).
 */
final class CropOverlayKt$CropOverlay$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Function1 onCropChange;
    private final MutableState cropRect;

    CropOverlayKt$CropOverlay$1$1(Function1 onCropChange, MutableState cropRect, Continuation continuation) {
        this.onCropChange = onCropChange;
        this.cropRect = cropRect;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        onCropChange.invoke(cropRect.getValue());
        return Unit.INSTANCE;
    }
}
