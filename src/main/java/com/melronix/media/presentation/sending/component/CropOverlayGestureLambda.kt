/*
 * Turns one pointer's gesture stream into crop edits on a crop overlay. Each event recomputes
 * where the image is letterboxed on the canvas, projects the normalized crop rect into pixels, and
 * maps the touch back into unrotated, normalized image coordinates. A press near a projected
 * corner starts a resize anchored at the opposite corner, and a press inside the rect starts a
 * move; later events write the edited state into cropStateHolder. Release commits the result with
 * an auto-zoom scale through onCropChange and clears every shared gesture value. The MutableState
 * fields are shared with the caller, so they persist across events and must be reset together.
 */
package com.melronix.media.presentation.sending.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melronix.media.presentation.sending.model.CropCorner
import com.melronix.media.presentation.sending.model.CropState
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Pointer event handler for crop gestures (drag, zoom, reposition).
 *
 * Processes pointer events to handle:
 * - Starting drags on crop corners or anywhere inside the crop rect
 * - Repositioning the crop rect during drag
 * - Resizing the crop rect via corner handles
 * - Applying the final crop state on gesture end
 */
internal class CropOverlayGestureLambda(
    private val imageOverride: ImageBitmap?,
    private val image: ImageBitmap?,
    private val initialCrop: CropState,
    private val fillWidth: Float,
    private val onCropChange: (CropState) -> Unit,
    private val density: Density,
    private val cornerRadiusDp: Dp,
    private val cropStateHolder: MutableState<CropState?>,
    private val activeCorner: MutableState<CropCorner?>,
    private val isDragging: MutableState<Boolean>,
    private val dragOffset: MutableState<Offset?>,
    private val zoom: MutableState<Float?>,
    private val anchorOffset: MutableState<Offset?>,
) {
    /**
     * Loops forever, handling one pointer event per pass; gestureStateOffset is local to the loop,
     * holds the previous normalized touch position so moves can be measured against it, and is
     * cleared on release.
     */
    suspend fun AwaitPointerEventScope.invoke() {
        var gestureStateOffset: Offset? = null
        while (true) {
            val event = awaitPointerEvent()
            // Only the first change is read, so other pointers in the same event have no effect.
            val change = event.changes.first()
            val touchPosition = change.position
            val active = change.pressed
            // With no bitmap, no geometry can be computed and the event is dropped, release
            // handling included.
            val loadedImage = imageOverride
                ?: image
                ?: continue
            val crop = initialCrop
            val rotationDegrees = crop.rotation
            val cornerRadiusPx = with(this@CropOverlayGestureLambda.density) { cornerRadiusDp.toPx() }
            // A fillWidth above 1 centers the image over the whole canvas width instead of inside
            // the corner-radius margins; see imageLeft.
            val isFullWidth = fillWidth > 1f
            // Removes a cornerRadiusPx margin on each side, e.g. a 400px canvas with a 16px radius
            // leaves 368px.
            val effectiveWidth = size.width - 2f * cornerRadiusPx
            val effectiveHeight = size.height.toFloat()
            val canvasAspect = effectiveWidth / effectiveHeight

            // Calculate actual image aspect ratio (swap for rotation)
            val rotationNormalized = (rotationDegrees % 360f + 360f) % 360f
            // Rotations strictly between 45 and 135 or 225 and 315 degrees show the bitmap
            // sideways, so its aspect is inverted; e.g. -90 normalizes to (-90 % 360 + 360) % 360
            // = 270 and swaps.
            val shouldSwap = (rotationNormalized > 45f && rotationNormalized < 135f) ||
                (rotationNormalized > 225f && rotationNormalized < 315f)
            val imageAspect = if (shouldSwap) {
                val bitmap = loadedImage.asAndroidBitmap()
                bitmap.height.toFloat() / bitmap.width.toFloat()
            } else {
                val bitmap = loadedImage.asAndroidBitmap()
                bitmap.width.toFloat() / bitmap.height.toFloat()
            }

            // Calculate image bounds matching rotation
            val imageWidth: Float
            val imageHeight: Float
            // Letterbox fit, e.g. a 368x400 canvas (aspect 0.92) and a 4:3 image (1.333 > 0.92)
            // give 368 wide by 276 tall.
            if (imageAspect > canvasAspect) {
                // Image is wider than canvas, fit to width
                imageWidth = effectiveWidth
                imageHeight = effectiveWidth / imageAspect
            } else {
                // Image is taller than canvas, fit to height
                imageHeight = effectiveHeight
                imageWidth = effectiveHeight * imageAspect
            }

            val imageLeft = if (isFullWidth) {
                (size.width - imageWidth) / 2f
            } else {
                cornerRadiusPx + (effectiveWidth - imageWidth) / 2f
            }
            // Centers vertically, e.g. (400 - 276) / 2 = 62.
            val imageTop = (effectiveHeight - imageHeight) / 2f

            // Use the in-progress state if any, otherwise the initial one
            val state = cropStateHolder.value ?: crop
            val baseScale = state.scale
            val baseRotation = state.rotation
            // Edges are read from the state's rect after passing it through rotateRect with the
            // state's own rotation.
            val rect = rotateRect(state.rect, baseRotation)
            val baseLeft = rect.left
            val baseTop = rect.top
            val baseRight = rect.right
            val baseBottom = rect.bottom
            val hasActiveCorner = activeCorner.value != null
            val hasDragOffset = dragOffset.value != null
            // The focus recorded at press time is used only while a corner resize or move is
            // active and a focus was stored; otherwise the rect center is used.
            val useInitialLayout =
                (hasActiveCorner || isCropVisible(isDragging)) &&
                    hasDragOffset

            // Focus point of the zoom: the stored one during a gesture, else the rect center
            val dragLeft: Float
            val dragTop: Float
            if (useInitialLayout) {
                val storedOffset = dragOffset.value!!
                dragLeft = storedOffset.x
                dragTop = storedOffset.y
            } else {
                // Center of the normalized rect, e.g. left 0.2 and right 0.6 give 0.4.
                dragLeft = (baseRight - baseLeft) / 2f + baseLeft
                dragTop = (baseBottom - baseTop) / 2f + baseTop
            }
            val cropCenterX: Float
            val cropCenterY: Float
            // The focus point is placed at the canvas center.
            cropCenterX = size.width / 2f
            cropCenterY = size.height / 2f

            // Compute transform params for scale and translation
            val activeScale = if (activeCorner.value != null && zoom.value != null) {
                zoom.value!!
            } else {
                baseScale
            }

            val scaledWidth = imageWidth * activeScale
            val scaledHeight = imageHeight * activeScale
            // imageLeft cancels out, leaving cropCenterX - imageWidth * dragLeft * activeScale,
            // which puts the scaled focus at the canvas center; e.g. 200 - 368 * 0.4 * 2 = -94.4.
            val translateX = cropCenterX - (imageLeft + imageWidth * dragLeft) +
                (imageLeft - imageWidth * dragLeft * (activeScale - 1f))
            val translateY = cropCenterY - (imageTop + imageHeight * dragTop) +
                (imageTop - imageHeight * dragTop * (activeScale - 1f))
            // Normalized edges become pixels as edge * scaled size + translation.
            val rectTopW = baseTop * scaledHeight + translateY
            val rectRightW = baseRight * scaledWidth + translateX
            val rectBottomW = baseBottom * scaledHeight + translateY
            val rectLeftW = baseLeft * scaledWidth + translateX
            // Inverse of that projection: the touch in normalized coordinates of the displayed
            // image, outside 0..1 when off the image.
            val relX = (touchPosition.x - translateX) / scaledWidth
            val relY = (touchPosition.y - translateY) / scaledHeight

            // Map the touch point back into unrotated image coordinates
            val inverseQuadrant = ((((baseRotation % 360f +
                360f) % 360f) / 90f).roundToInt() % 4 + 4) % 4
            val relXOriginal: Float
            val relYOriginal: Float
            when (inverseQuadrant) {
                // Quadrant 1 example: relX 0.2 and relY 0.7 map to (0.7, 0.8) in the unrotated
                // image.
                1 -> { relXOriginal = relY; relYOriginal = 1f - relX }
                2 -> { relXOriginal = 1f - relX; relYOriginal = 1f - relY }
                3 -> { relXOriginal = 1f - relY; relYOriginal = relX }
                else -> { relXOriginal = relX; relYOriginal = relY }
            }
            val unrotatedPos = Offset(relXOriginal, relYOriginal)
            // Corner hit radius, converted with this scope's density.
            val minDragPx = 36.dp.toPx()
            if (active) {
                // First pressed event of a gesture: no corner, no move, and no previous position
                // recorded.
                if (activeCorner.value == null && !isCropVisible(isDragging) &&
                    gestureStateOffset == null
                ) {
                    val corners = listOf(
                        CropCorner.TOP_LEFT to Offset(rectLeftW, rectTopW),
                        CropCorner.TOP_RIGHT to Offset(rectRightW, rectTopW),
                        CropCorner.BOTTOM_LEFT to Offset(rectLeftW, rectBottomW),
                        CropCorner.BOTTOM_RIGHT to Offset(rectRightW, rectBottomW),
                    )
                    // Corners are tested in list order and the first one within the radius wins,
                    // so on a small rect where radii overlap, top-left takes precedence.
                    val closestCorner = corners.firstOrNull { (_, cornerPos) ->
                        (touchPosition - cornerPos).getDistance() < minDragPx
                    }?.first
                    if (closestCorner != null) {
                        activeCorner.value = closestCorner
                        // Freezing the focus and scale keeps the projection fixed for the rest of
                        // the resize through useInitialLayout and activeScale.
                        dragOffset.value = Offset(dragLeft, dragTop)
                        zoom.value = crop.scale
                        // The anchor is taken from initialCrop's rect, not from the in-progress
                        // state, after mapping the touched corner with rotateCorner.
                        val rotatedCorner = rotateCorner(closestCorner, crop.rotation)
                        val anchorLeft = crop.rect.left
                        val anchorTop = crop.rect.top
                        val anchorRight = crop.rect.right
                        val anchorBottom = crop.rect.bottom
                        // The anchor is the corner opposite the dragged one
                        val anchor = when (rotatedCorner) {
                            CropCorner.BOTTOM_RIGHT -> Offset(anchorLeft, anchorTop)
                            CropCorner.BOTTOM_LEFT -> Offset(anchorRight, anchorTop)
                            CropCorner.TOP_RIGHT -> Offset(anchorLeft, anchorBottom)
                            CropCorner.TOP_LEFT -> Offset(anchorRight, anchorBottom)
                        }
                        anchorOffset.value = anchor
                        change.consume()
                    } else {
                        // A press inside the projected rect starts a move; a press elsewhere
                        // starts nothing and is not consumed, leaving it to other handlers.
                        val inBoundsX = touchPosition.x in rectLeftW..rectRightW
                        val inBoundsY = touchPosition.y in rectTopW..rectBottomW
                        if (inBoundsX && inBoundsY) {
                            isDragging.value = true
                            dragOffset.value = Offset(dragLeft, dragTop)
                            change.consume()
                        }
                    }
                    // Recorded even when the press missed, so later events of that gesture skip
                    // this branch and a miss cannot turn into a drag until release.
                    gestureStateOffset = unrotatedPos
                } else {
                    // Falls back to the current position, giving a zero delta on that event.
                    val lastOffset = gestureStateOffset
                        ?: run {
                            gestureStateOffset = unrotatedPos
                            unrotatedPos
                        }
                    val lastX = lastOffset.x
                    val lastY = lastOffset.y
                    val dx = relXOriginal - lastX
                    val dy = relYOriginal - lastY
                    if (activeCorner.value != null) {
                        val anchor = anchorOffset.value
                        if (anchor != null) {
                            val corner = rotateCorner(activeCorner.value!!, baseRotation)
                            var drag = relXOriginal
                            var dragY = relYOriginal
                            // Minimum crop size in normalized units, e.g. an anchor right edge of
                            // 0.6 clamps the left edge to 0..0.55.
                            val dragThreshold = 0.05f
                            // The finger's absolute normalized position becomes the moved corner,
                            // clamped to the image and to the threshold from the anchor, while the
                            // anchor's edges stay fixed.
                            val newBounds = when (corner) {
                                CropCorner.TOP_LEFT -> {
                                    val anchorRight = anchor.x
                                    val anchorBottom = anchor.y
                                    Rect(
                                        left = drag.coerceIn(0f, anchorRight - dragThreshold),
                                        top = dragY.coerceIn(0f, anchorBottom - dragThreshold),
                                        right = anchorRight,
                                        bottom = anchorBottom,
                                    )
                                }
                                CropCorner.TOP_RIGHT -> {
                                    val anchorLeft = anchor.x
                                    val anchorBottom = anchor.y
                                    Rect(
                                        left = anchorLeft,
                                        top = dragY.coerceIn(0f, anchorBottom - dragThreshold),
                                        right = drag.coerceIn(anchorLeft + dragThreshold, 1f),
                                        bottom = anchorBottom,
                                    )
                                }
                                CropCorner.BOTTOM_LEFT -> {
                                    val anchorTop = anchor.y
                                    val anchorRight = anchor.x
                                    Rect(
                                        left = drag.coerceIn(0f, anchorRight - dragThreshold),
                                        top = anchorTop,
                                        right = anchorRight,
                                        bottom = dragY.coerceIn(anchorTop + dragThreshold, 1f),
                                    )
                                }
                                CropCorner.BOTTOM_RIGHT -> {
                                    val anchorTop = anchor.y
                                    val anchorLeft = anchor.x
                                    Rect(
                                        left = anchorLeft,
                                        top = anchorTop,
                                        right = drag.coerceIn(anchorLeft + dragThreshold, 1f),
                                        bottom = dragY.coerceIn(anchorTop + dragThreshold, 1f),
                                    )
                                }
                            }
                            // Keeps the press-time scale, falling back to the state's scale.
                            cropStateHolder.value = state.copy(rect = newBounds, scale = zoom.value ?: baseScale)
                            change.consume()
                        }
                    } else if (isCropVisible(isDragging)) {
                        val currentState = cropStateHolder.value ?: crop
                        val currentRect = currentState.rect
                        val currentWidth = currentRect.right - currentRect.left
                        val currentHeight = currentRect.bottom - currentRect.top
                        // The rect moves at 0.85 of the finger's delta and is clamped inside the
                        // image, e.g. a width of 0.4 keeps left within 0..0.6.
                        var newLeft = currentRect.left + dx * 0.85f
                        var newTop = currentRect.top + dy * 0.85f
                        newLeft = newLeft.coerceIn(0f, 1f - currentWidth)
                        newTop = newTop.coerceIn(0f, 1f - currentHeight)
                        // Copies from state, so scale and rotation are kept and only the rect
                        // moves.
                        cropStateHolder.value = state.copy(
                            rect = Rect(
                                newLeft,
                                newTop,
                                newLeft + currentWidth,
                                newTop + currentHeight,
                            ),
                        )
                        change.consume()
                    }
                    // Updated after every move so the next delta is measured from this event.
                    gestureStateOffset = unrotatedPos
                }
            } else {
                // Only a corner resize or move commits; a tap that missed the rect changes
                // nothing.
                if (activeCorner.value != null || isCropVisible(isDragging)) {
                    val displayRect = (cropStateHolder.value ?: crop).rect
                    val displayWidth = displayRect.right - displayRect.left
                    val displayHeight = displayRect.bottom - displayRect.top
                    // Zooms so the larger side fills the view, clamped to 1..3, e.g. a side of 0.5
                    // gives 2, 0.25 gives 4 clamped to 3, and 1 gives 1.
                    val autoZoomScale = (1f / max(displayWidth, displayHeight))
                        .coerceIn(1f, 3f)
                    val committedState = (cropStateHolder.value ?: crop).copy(scale = autoZoomScale)
                    cropStateHolder.value = committedState
                    // The committed state stays in cropStateHolder, so the overlay keeps showing
                    // it after the callback.
                    onCropChange(committedState)
                }
                // All shared gesture values are cleared on every release so the next press starts
                // from the first-press branch.
                activeCorner.value = null
                isDragging.value = false
                gestureStateOffset = null
                dragOffset.value = null
                anchorOffset.value = null
                zoom.value = null
            }
        }
    }
}
