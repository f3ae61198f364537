package com.melronix.avatar.presentation.camera.components;

import android.util.Size;

import com.melronix.avatar.presentation.camera.model.FocusState;

import java.lang.invoke.VarHandle;

import unnamed.Callback3;
import unnamed.CoroutineContextProvider;
import unnamed.CoroutineJob;
import unnamed.CoroutineLauncher;
import unnamed.FocusOnPointEvent;
import unnamed.FocusPoint;
import unnamed.MutableStateFlowImpl;
import unnamed.MutableStateHolder;
import unnamed.MutableStateHolder2;
import unnamed.OffsetHolder;
import unnamed.PointOffset;
import unnamed.PreviewInfo;
import unnamed.StateHolder;
import unnamed.Unit2;
import unnamed.ZoomState;

/**
 * Handles a tap on the camera preview: restarts the focus indicator animation and reports the
 * tapped point, shifted by the zoom translation, as a focus event.
 */
public final class FocusAnimationHandler implements Callback3 {

   public CoroutineContextProvider scope;

   public ZoomState zoomState;

   public StateHolder preview;

   public MutableStateHolder2 animationJobState;

   public MutableStateHolder2 animX;

   public MutableStateHolder2 animY;

   public Callback3 onFocusChanged;

   @Override
   public final Object invoke(final Object p0) {
      CoroutineContextProvider scope = this.scope;
      ZoomState zoomState = this.zoomState;
      StateHolder preview = this.preview;
      MutableStateHolder2 animationJobState = this.animationJobState;
      MutableStateHolder2 animX = this.animX;
      MutableStateHolder2 animY = this.animY;
      Callback3 onFocusChange = this.onFocusChanged;
      OffsetHolder it = (OffsetHolder)p0;
      // Only one indicator animation runs at a time; a running one is cancelled before the next
      // starts, so quick taps don't leave animations fighting over the same state.
      CoroutineJob previousJob = (CoroutineJob)animationJobState.getValue();
      if (previousJob != null) {
         previousJob.cancel(null);
      }

      long offset = it.packedValue;
      MutableStateHolder newAlphaAnim = new MutableStateHolder(5);
      newAlphaAnim.captured = animX;
      VarHandle.storeStoreFence();
      MutableStateHolder newXAnim = new MutableStateHolder(6);
      newXAnim.captured = animY;
      VarHandle.storeStoreFence();
      // The state and tap position are set before the animation is launched so its first frame
      // already sees the new values.
      newXAnim.invoke(FocusState.ACTIVE);
      newAlphaAnim.invoke(OffsetHolder.box(offset));
      animationJobState.setValue(CoroutineLauncher.launch(scope, null,
            null, new CameraContentKt$manageFocusAnimation$1(newXAnim, newAlphaAnim, null), 3));
      long tapOffset = it.packedValue;
      zoomState.getClass();
      // The tap is combined with the current zoom translation so the focus point matches the
      // preview content and not just the raw screen position.
      offset = PointOffset.combine(tapOffset,
            ((PointOffset)((MutableStateFlowImpl)zoomState.translation).getValue()).packedValue);
      PreviewInfo previewInfo = preview.previewInfo;
      // Preview info and its size must be present here; a tap arriving before the preview is set
      // up fails with a NullPointerException.
      previewInfo.getClass();
      Size previewSize = previewInfo.size;
      previewSize.getClass();
      // The offset packs x in the high 32 bits and y in the low 32 bits.
      float x = Float.intBitsToFloat((int)(offset >> 32));
      // Masking with 0xFFFFFFFF keeps only the low 32 bits so the sign of x cannot leak into y.
      float y = Float.intBitsToFloat((int)(offset & 4294967295L));
      FocusPoint point = new FocusPoint();
      point.size = previewSize;
      point.x = x;
      point.y = y;
      VarHandle.storeStoreFence();
      FocusOnPointEvent event = new FocusOnPointEvent();
      event.focusOnPoint = point;
      VarHandle.storeStoreFence();
      onFocusChange.invoke(event);
      return Unit2.INSTANCE;
   }
}
