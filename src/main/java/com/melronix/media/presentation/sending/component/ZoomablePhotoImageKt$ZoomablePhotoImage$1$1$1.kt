package com.melronix.media.presentation.sending.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.Animatable2

/**
 * The zoomable photo's pointer-event block (ZoomGestureHandler hands it to awaitPointerEventScope):
 * runs the pinch loop (zoomablePhotoPinch) on the zoom and offset states, reporting through
 * [onTransform] whether the photo is zoomed past 1x. The loop runs in a receiver lambda because
 * AwaitPointerEventScope only lets its own receiver blocks suspend.
 */
class `ZoomablePhotoImageKt$ZoomablePhotoImage$1$1$1`(
    private val onTransform: (Boolean) -> Unit,
    private val transformState: Animatable2,
    private val scaleState: MutableState<Offset>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<AwaitPointerEventScope, Continuation<Unit>, Any?> {
    private val block: suspend AwaitPointerEventScope.() -> Unit = {
        zoomablePhotoPinch(onTransform, transformState, scaleState)
    }

    override fun invoke(scope: AwaitPointerEventScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
