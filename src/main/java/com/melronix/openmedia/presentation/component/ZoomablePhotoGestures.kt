/*
 * Loops without exit, adjusting a zoom value and a packed x/y pan offset for each event whose zoom
 * factor is not 1 or whose pan is nonzero. Zoom is multiplied by the factor and clamped to 1–4,
 * and onZoomChanged receives whether the result exceeds 1. The offset gets a correction relative
 * to half of scope.f.y, plus the pan scaled by half the new zoom, then a clamp that widens as zoom
 * grows.
 */
package com.melronix.openmedia.presentation.component

import androidx.compose.foundation.gestures.h
import androidx.compose.ui.input.pointer.f
import unnamed.Animatable2
import androidx.compose.runtime.State
import unnamed.OffsetHolder
import unnamed.OffsetStates

/**
 * Handles pinch zoom and pan on the photo, keeping the offset within the zoomed bounds.
 * Offsets are packed as two float bit patterns in one long (x in the high 32 bits).
 */
internal suspend fun zoomPhotoGestures(
    scope: f,
    onZoomChanged: (Any?) -> Any?,
    zoomState: Animatable2,
    offsetState: State<OffsetHolder>
) {
    while (true) {
        val event = f.b(scope)
        val zoomChange = h.i(event)
        val panChange = h.g(event)

        if (zoomChange != 1f || !OffsetHolder.packedEquals(panChange, 0L)) {

            val newZoom = (zoomState.getFloat() * zoomChange).coerceIn(1f, 4f)
            onZoomChanged(newZoom > 1f)

            val centroidX = (scope.f.y shr 32).toInt() / 2f
            val centroidY = (scope.f.y and 4294967295L).toInt() / 2f
            val currentOffsetX = Float.fromBits((OffsetStates.packedOffset(offsetState) shr 32).toInt())
            val offsetComponentX = centroidX - currentOffsetX
            val shiftCorrectionX = (newZoom / zoomState.getFloat() - 1f) * offsetComponentX
            val currentOffsetY = Float.fromBits((offsetState.value.packedValue and 4294967295L).toInt())
            val offsetComponentY = centroidY - currentOffsetY
            val shiftCorrectionY = (newZoom / zoomState.getFloat() - 1f) * offsetComponentY

            // At zoom 1 the bound is 0, so the offset is pinned to 0. With centroidX 540 at zoom
            // 2, x stays within ±540.
            val maxOffsetX = centroidX * (newZoom - 1f)
            val maxOffsetY = centroidY * (newZoom - 1f)

            // This must come after the corrections above, which divide by the old zoom; setting it
            // earlier would make the ratio 1 and each correction zero.
            zoomState.setFloat(newZoom)

            if (zoomChange * newZoom <= 4f) {
                val x = (Float.fromBits((panChange shr 32).toInt()) * newZoom * 0.5f
                    + Float.fromBits((offsetState.value.packedValue shr 32).toInt())
                    + shiftCorrectionX)
                    .coerceIn(-maxOffsetX, maxOffsetX)
                val y = (Float.fromBits((panChange and 4294967295L).toInt()) * newZoom * 0.5f
                    + Float.fromBits((offsetState.value.packedValue and 4294967295L).toInt())
                    + shiftCorrectionY)
                    .coerceIn(-maxOffsetY, maxOffsetY)
                // y is masked to 32 bits because toLong sign-extends negative raw bits, which
                // would otherwise overwrite the x half.
                val packedX = x.toRawBits().toLong()
                offsetState.value = OffsetHolder(
                    (y.toRawBits().toLong() and 4294967295L) or (packedX shl 32)
                )
            }
        }
    }
}
