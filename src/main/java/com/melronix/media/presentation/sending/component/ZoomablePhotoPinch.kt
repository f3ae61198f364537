/*
 * Pinch-zooms and pans a photo: each pointer event scales zoomState, clamped to 1..4, reports
 * whether it is zoomed in, and moves offsetState by pan plus a zoom-around-centre correction,
 * clamped to ±(zoom − 1) times half the area.
 */
package com.melronix.media.presentation.sending.component

import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import unnamed.Animatable2

internal suspend fun AwaitPointerEventScope.zoomablePhotoPinch(
    onScaleChanged: (Boolean) -> Unit,
    zoomState: Animatable2,
    offsetState: MutableState<Offset>,
) {
    // The loop never ends by itself; it stops only when the enclosing coroutine is cancelled and
    // awaitPointerEvent throws.
    while (true) {
        val event = awaitPointerEvent()
        val zoom = event.calculateZoom()
        val pan = event.calculatePan()
        val prevZoom: Float = zoomState.floatValue
        val newZoom: Float = prevZoom * zoom

        zoomState.floatValue = newZoom.coerceIn(1f, 4f)
        onScaleChanged.invoke(zoomState.floatValue > 1f)

        // Half of the pointer area size, used as the zoom centre
        val centroidX: Float = (size.width / 2).toFloat()
        val centroidY: Float = (size.height / 2).toFloat()
        val dragX = centroidX - offsetState.value.x
        // newZoom is unclamped, so this factor is zero unless the clamp cut the zoom; e.g. zoom 4
        // pinched by 1.5 gives newZoom 6 and factor 6/4 − 1 = 0.5.
        val focusXFactor = (newZoom / zoomState.floatValue) - 1f
        val zoomImageOffsetXChange = focusXFactor * dragX
        val dragY = centroidY - offsetState.value.y
        val focusYFactor = (newZoom / zoomState.floatValue) - 1f
        val zoomImageOffsetYChange = focusYFactor * dragY
        // E.g. zoom 2 on an 800-wide area gives centroidX 400 and maxOffsetX 400, so x stays
        // within −400..400; at zoom 1 the offset is forced to 0.
        val maxOffsetX: Float = (zoomState.floatValue - 1f) * centroidX
        val maxOffsetY: Float = (zoomState.floatValue - 1f) * centroidY

        // Pan only within the zoom limit and keep the image inside its bounds
        if (zoomState.floatValue * zoom <= 4f) {
            val newOffsetX: Float =
                (
                    zoomState.floatValue * pan.x * 0.5f +
                        offsetState.value.x +
                        zoomImageOffsetXChange
                ).coerceIn(-maxOffsetX, maxOffsetX)
            val newOffsetY: Float =
                (
                    zoomState.floatValue * pan.y * 0.5f +
                        offsetState.value.y +
                        zoomImageOffsetYChange
                ).coerceIn(-maxOffsetY, maxOffsetY)

            offsetState.value = Offset(newOffsetX, newOffsetY)
        }
    }
}
