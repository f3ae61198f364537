package com.melronix.media.presentation.camera.component;

import androidx.compose.material3.SheetState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The hide coroutine launched for the discard-multi-photo sheet on confirm (DiscardMultiPhotoConfirmEffect): hides the sheet, called in tail position with the
 * coroutine's continuation.
 */
final class DiscardMultiPhotoModalKt$DiscardMultiPhotoModal$2$1$1$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SheetState sheetState;

    DiscardMultiPhotoModalKt$DiscardMultiPhotoModal$2$1$1$1$1(SheetState sheetState, Continuation continuation) {
        this.sheetState = sheetState;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return new DiscardMultiPhotoConfirmEffect(sheetState).invoke(continuation);
    }
}
