/*
 * Handles a tap on the camera preview. It cancels any running focus animation, marks the focus
 * active at the tapped offset and launches a new animation coroutine, storing its Job so the next
 * tap can cancel it. It then reports the tap to onFocusChanged as an offset relative to the focus
 * position's stored offset, together with the preview size.
 */
package com.melronix.media.presentation.camera.component;

import android.util.Size;

import com.melronix.media.presentation.camera.model.FocusState;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import unnamed.FocusEvent;
import unnamed.FocusInfo;
import unnamed.FocusOffsetUtils;
import unnamed.FocusPositionHolder;
import unnamed.MutableStateFlowImpl;
import unnamed.MutableStateHolder;
import androidx.compose.runtime.MutableState;
import unnamed.OffsetHolder;
import unnamed.PreviewData;
import unnamed.PreviewState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ManageFocusAnimation implements Function1 {
    public CoroutineScope scope;
    public FocusPositionHolder focusPosition;
    public PreviewState preview;
    public Function1 onFocusChanged;
    public MutableState focusJob;
    public MutableState focusOffset;
    public MutableState focusState;

    @Override
    public final Object invoke(Object p0) {
        CoroutineScope scope = this.scope;
        FocusPositionHolder focusPosition = this.focusPosition;
        PreviewState preview = this.preview;
        Function1 onFocusChanged = this.onFocusChanged;
        MutableState focusJob = this.focusJob;
        MutableState focusOffset = this.focusOffset;
        MutableState focusState = this.focusState;
        OffsetHolder tapPosition = (OffsetHolder) p0;
        // Cancelling the stored job first keeps at most one focus animation running, so rapid taps
        // restart the animation.
        Job previousJob = (Job) focusJob.getValue();
        if (previousJob != null) {
            previousJob.cancel(null);
        }

        long position = tapPosition.packedValue;
        // These setters write into the focus offset and focus state; they are applied here and
        // also handed to the animation coroutine.
        MutableStateHolder offsetSetter = new MutableStateHolder(17);
        offsetSetter.state = focusOffset;
        VarHandle.storeStoreFence();
        MutableStateHolder stateSetter = new MutableStateHolder(18);
        stateSetter.state = focusState;
        VarHandle.storeStoreFence();
        // The state and offset are set before the launch, so the indicator appears at the tap even
        // before the coroutine runs.
        stateSetter.invoke(FocusState.ACTIVE);
        offsetSetter.invoke(OffsetHolder.box(position));
        focusJob.setValue(BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContentKt$manageFocusAnimation$1(stateSetter, offsetSetter, null)));

        // Converts the tap position to preview coordinates before reporting it.
        long tapOffset = tapPosition.packedValue;
        focusPosition.getClass();
        // The packed offsets are subtracted to make the tap relative to the stored origin. A tap
        // at (120, 300) with an origin of (20, 100) gives (100, 200).
        long relativeOffset = FocusOffsetUtils.subtract(tapOffset,
                ((FocusOffsetUtils) ((MutableStateFlowImpl) focusPosition.offsetState).getValue()).packedValue);
        PreviewData previewData = preview.previewData;
        // These getClass calls throw NullPointerException if the preview data or its size is
        // missing, which stops the report before onFocusChanged is called.
        previewData.getClass();
        Size previewSize = previewData.size;
        previewSize.getClass();
        // The packed offset keeps x's float bits in the high 32 bits and y's in the low 32 bits,
        // so each half is shifted or masked and then reinterpreted as a float.
        float x = Float.intBitsToFloat((int) (relativeOffset >> 32));
        float y = Float.intBitsToFloat((int) (relativeOffset & 0xffffffffL));
        FocusInfo focusInfo = new FocusInfo();
        focusInfo.previewSize = previewSize;
        focusInfo.x = x;
        focusInfo.y = y;
        VarHandle.storeStoreFence();
        FocusEvent focusEvent = new FocusEvent();
        focusEvent.info = focusInfo;
        VarHandle.storeStoreFence();
        onFocusChanged.invoke(focusEvent);
        return Unit.INSTANCE;
    }
}
