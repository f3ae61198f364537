/*
 * Runs an endless pointer loop that edits crop bounds stored as 0..1 fractions of the view in
 * cropRectState. The first pressed event of a touch picks the gesture: resizing from a nearby
 * corner (activeCorner) or moving from inside the rect (isDragging). Later pressed events apply
 * that gesture, and release reports the final bounds through onChange and clears all gesture
 * state.
 */
package com.melronix.avatar.presentation.cropping.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import unnamed.Bounds
import com.melronix.media.presentation.sending.model.CropCorner

internal suspend fun PointerInputScope.CropPointerEffect(
    onChange: (cropRegion: Bounds) -> Unit,
    cropRectState: MutableState<Bounds>,
    activeCorner: MutableState<CropCorner?>,
    isDragging: MutableState<Boolean>
) {
    // Previous normalized pointer position; null means no press is in progress, so the next
    // pressed event starts a new gesture.
    var lastDrag: Offset? = null
    // Corner hit radius in pixels, compared against pixel distances from the pointer.
    val touchSlop = 36.dp.toPx()
    awaitPointerEventScope {
        while (true) {
            val event = awaitPointerEvent()
            // Only the last pointer change is read, so with several fingers only one drives the
            // gesture.
            val pos = event.changes.last().position
            val width = size.width.toFloat()
            val height = size.height.toFloat()
            // Pointer position as a fraction of the view size, clamped to 0..1
            val normalized = Offset(
                (pos.x / width).coerceIn(0f, 1f),
                (pos.y / height).coerceIn(0f, 1f)
            )
            // Bounds scaled to pixels so hit tests use the same units as pos.
            val l = cropRectState.value.left * width
            val t = cropRectState.value.top * height
            val r = cropRectState.value.right * width
            val b = cropRectState.value.bottom * height
            if (event.changes.last().pressed) {
                // A gesture starts only when nothing is recorded; any other pressed event
                // continues the current one.
                if (activeCorner.value == null && !isDragging.value && lastDrag == null) {
                    val corners = listOf(
                        CropCorner.TOP_LEFT to Offset(l, t),
                        CropCorner.TOP_RIGHT to Offset(r, t),
                        CropCorner.BOTTOM_LEFT to Offset(l, b),
                        CropCorner.BOTTOM_RIGHT to Offset(r, b)
                    )
                    // The first corner in list order within the radius wins, so overlapping
                    // corners on a tiny rect pick TOP_LEFT.
                    val corner = corners.find { (_, pt) ->
                        (pos - pt).getDistance() < touchSlop
                    }?.first
                    if (corner != null) {
                        activeCorner.value = corner
                        event.changes.last().consume()
                    } else if (pos.x in l..r && pos.y in t..b) {
                        isDragging.value = true
                        event.changes.last().consume()
                    }
                    // Set even when the press hit neither a corner nor the rect, so the rest of
                    // that touch changes nothing until release.
                    lastDrag = normalized
                } else {
                    val drag = (lastDrag ?: normalized)
                    val dx = normalized.x - drag.x
                    val dy = normalized.y - drag.y
                    if (activeCorner.value != null) {
                        val cx = (cropRectState.value.left + cropRectState.value.right) / 2f
                        val cy = (cropRectState.value.top + cropRectState.value.bottom) / 2f
                        // These shadow the drag deltas: resizing uses the distance from the
                        // pointer to the centre, not incremental motion.
                        val dx = abs(normalized.x - cx)
                        val dy = abs(normalized.y - cy)
                        // With a 1000x500 view, centre (0.5,0.5) and pointer (0.7,0.6): 0.2→200px,
                        // 0.1→50px, so sq is 400; the clamp keeps it at 400, halved to 200; this
                        // gives a width of 0.2 and a height of 0.4.
                        val sq = max(dx * width, dy * height) * 2f
                        val shortest = min(width, height)
                        // Square side kept between 20% and 100% of the shorter view side, halved
                        val sqSize = min(max(sq, shortest * 0.2f), shortest) / 2f
                        val finalWidth = sqSize / width
                        val finalHeight = sqSize / height
                        // Clamping keeps the square inside the view, moving its centre when near
                        // an edge. In the example left becomes 0.3 and top 0.1, giving bounds
                        // 0.3..0.7 by 0.1..0.9.
                        val finalLeft = (cx - finalWidth).coerceIn(0f, 1f - finalWidth * 2f)
                        val finalTop = (cy - finalHeight).coerceIn(0f, 1f - finalHeight * 2f)
                        cropRectState.value =
                            Bounds(
                                finalLeft,
                                finalTop,
                                finalLeft + finalWidth * 2f,
                                finalTop + finalHeight * 2f
                            )
                        event.changes.last().consume()
                    } else if (isDragging.value) {
                        val w = cropRectState.value.right - cropRectState.value.left
                        val h = cropRectState.value.bottom - cropRectState.value.top
                        // Despite the names, cx and cy are the new left and top. Size is kept and
                        // the position is clamped so right and bottom stay within 1.
                        val cx = (cropRectState.value.left + dx).coerceIn(0f, 1f - w)
                        val cy = (cropRectState.value.top + dy).coerceIn(0f, 1f - h)
                        cropRectState.value =
                            Bounds(
                                cx,
                                cy,
                                cx + w,
                                cy + h
                            )
                        event.changes.last().consume()
                    }
                    lastDrag = normalized
                }
            } else {
                // An ignored press is never reported, because it set neither flag.
                if (activeCorner.value != null || isDragging.value) {
                    onChange(cropRectState.value)
                }
                activeCorner.value = null
                isDragging.value = false
                lastDrag = null
            }
        }
    }
}
