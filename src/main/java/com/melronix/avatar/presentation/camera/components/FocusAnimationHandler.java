/*
 * Handles a tap on the camera preview. It cancels any focus animation still running, writes the
 * tap offset and FocusState.ACTIVE into the two captured animation states, then launches a new
 * animation coroutine and keeps its Job so the next tap can cancel it. It then combines the tap
 * with the zoom state's current translation, unpacks x and y, and sends them with the preview size
 * as a FocusOnPointEvent to onFocusChanged.
 */
package com.melronix.avatar.presentation.camera.components;

import android.util.Size;

import com.melronix.avatar.presentation.camera.model.FocusState;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import unnamed.FocusOnPointEvent;
import unnamed.FocusPoint;
import unnamed.MutableStateFlowImpl;
import unnamed.MutableStateHolder;
import androidx.compose.runtime.MutableState;
import unnamed.OffsetHolder;
import unnamed.PointOffset;
import unnamed.PreviewInfo;
import unnamed.StateHolder;
import unnamed.ZoomState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class FocusAnimationHandler implements Function1 {

   public CoroutineScope scope;

   public ZoomState zoomState;

   public StateHolder preview;

   /**
    * Holds the Job of the running focus animation; it stays null until the first tap.
    */
   public MutableState animationJobState;

   public MutableState animX;

   public MutableState animY;

   public Function1 onFocusChanged;

   @Override
   public final Object invoke(final Object p0) {
      CoroutineScope scope = this.scope;
      ZoomState zoomState = this.zoomState;
      StateHolder preview = this.preview;
      MutableState animationJobState = this.animationJobState;
      MutableState animX = this.animX;
      MutableState animY = this.animY;
      Function1 onFocusChange = this.onFocusChanged;
      OffsetHolder it = (OffsetHolder)p0;
      // Cancelling first keeps two animations from driving the same states at once.
      Job previousJob = (Job)animationJobState.getValue();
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
      newXAnim.invoke(FocusState.ACTIVE);
      newAlphaAnim.invoke(OffsetHolder.box(offset));
      // The new Job replaces the stored one, so only the latest tap's animation can be cancelled
      // by the next tap.
      animationJobState.setValue(BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CameraContentKt$manageFocusAnimation$1(newXAnim, newAlphaAnim, null)));
      long tapOffset = it.packedValue;
      zoomState.getClass();
      // The offset sent on includes the zoom state's current translation, while the animation
      // above uses the raw tap offset.
      offset = PointOffset.combine(tapOffset,
            ((PointOffset)((MutableStateFlowImpl)zoomState.translation).getValue()).packedValue);
      PreviewInfo previewInfo = preview.previewInfo;
      previewInfo.getClass();
      Size previewSize = previewInfo.size;
      previewSize.getClass();
      // The offset packs x in the high 32 bits and y in the low 32 bits.
      float x = Float.intBitsToFloat((int)(offset >> 32));
      // For example, a packed value of 0x42C8000043480000 gives x = 100.0 from the high word and y
      // = 200.0 from the low word.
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
      return Unit.INSTANCE;
   }
}
