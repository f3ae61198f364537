package com.melronix.media.presentation.sending.component

import androidx.compose.foundation.gestures.h
import androidx.compose.ui.input.pointer.f
import unnamed.OffsetStates
import unnamed.aic
import unnamed.jc9
import unnamed.ny8
import unnamed.w6a

/**
 * Loops for the gesture's lifetime, reading one event per pass; it never returns on its own.
 */
internal suspend fun zoomablePhotoPinch(
    scope: f,
    onScaleChanged: (Boolean) -> Unit,
    zoomState: aic,
    offsetState: ny8<jc9>,
) {
    while (true) {
        val event = f.b(scope) as w6a
        val zoom = h.i(event)
        val pan = h.g(event)
        val prevZoom: Float = zoomState.f()
        val newZoom: Float = prevZoom * zoom

        // Zoom is kept between 1x and 4x; onScaleChanged reports true only when zoomed past 1x.
        zoomState.h(newZoom.coerceIn(1f, 4f))
        onScaleChanged.invoke(zoomState.f() > 1f)

        // Half of the pointer area size, used as the zoom centre
        val centroidX: Float = ((scope.f.y shr 32).toInt() / 2).toFloat()
        val centroidY: Float = ((scope.f.y and 0xffffffffL).toInt() / 2).toFloat()
        val dragX = centroidX - Float.fromBits((OffsetStates.packedOffset(offsetState) shr 32).toInt())
        // Uses the unclamped zoom against the clamped one, so the factor is nonzero only when
        // clamping happened, e.g. 5 against 4 gives 0.25.
        val focusXFactor = (newZoom / zoomState.f()) - 1f
        val zoomImageOffsetXChange = focusXFactor * dragX
        val dragY = centroidY - Float.fromBits((offsetState.value.a and 0xffffffffL).toInt())
        val focusYFactor = (newZoom / zoomState.f()) - 1f
        val zoomImageOffsetYChange = focusYFactor * dragY
        // Allowed offset grows with zoom: at 2x and a half width of 200 the image may shift up to
        // 200 either way.
        val maxOffsetX: Float = (zoomState.f() - 1f) * centroidX
        val maxOffsetY: Float = (zoomState.f() - 1f) * centroidY

        // Pan only within the zoom limit and keep the image inside its bounds
        if (zoomState.f() * zoom <= 4f) {
            val newOffsetX: Float =
                (
                    zoomState.f() * Float.fromBits((pan shr 32).toInt()) * 0.5f +
                        Float.fromBits((offsetState.value.a shr 32).toInt()) +
                        zoomImageOffsetXChange
                ).coerceIn(-maxOffsetX, maxOffsetX)
            val newOffsetY: Float =
                (
                    zoomState.f() * Float.fromBits((pan and 0xffffffffL).toInt()) * 0.5f +
                        Float.fromBits((offsetState.value.a and 0xffffffffL).toInt()) +
                        zoomImageOffsetYChange
                ).coerceIn(-maxOffsetY, maxOffsetY)

            // Packs both floats into one Long, X in the high 32 bits and Y in the low 32 bits.
            offsetState.value =
                jc9.a(
                    (newOffsetX.toRawBits().toLong() shl 32) or
                        (newOffsetY.toRawBits().toLong() and 0xffffffffL),
                )
        }
    }
}
