/*
 * A pointer-input handler. It passes a gesture block, built from the zoom callback, the zoom
 * animatable and the pan state, to a call on the pointer scope, forwarding its own continuation.
 * All three fields must be set before the handler runs.
 */
package com.melronix.openmedia.presentation.component;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.Animatable2;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import unnamed.LayoutDensity;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Pointer input handler for the zoom/pan gestures of the photo image.
 */
public final class ZoomGestureHandler implements PointerInputEventHandler {

	public Animatable2 zoomState;
	public MutableState panState;
	public Function1 onZoom;

	@Override
	public final Object invoke(LayoutDensity layoutDensity, Continuation $completion) {
		Object result =
				((androidx.compose.ui.input.pointer.g) layoutDensity).T0(
						new ZoomablePhotoImageKt$ZoomablePhotoImage$2$1$1(this.onZoom, this.zoomState, this.panState, null),
						$completion);
		// If that call suspends, the COROUTINE_SUSPENDED marker is passed up so the caller resumes
		// later. Any completed result is replaced by Unit.
		return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
	}
}
