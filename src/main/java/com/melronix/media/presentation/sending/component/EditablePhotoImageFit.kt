/*
 * Rescales stored text positions when the displayed size of a cropped, rotated bitmap changes. It
 * fits the crop into the frame, then moves each text entry whose recorded target size differs by
 * more than a pixel and reports a copy through the callback.
 */
package com.melronix.media.presentation.sending.component

import kotlin.math.abs
import unnamed.Animatable2
import unnamed.BitmapImage
import unnamed.CropInfo
import unnamed.ImageSource
import unnamed.TextInformation
import unnamed.ToggleState

/** Fits [textInfos] to the current [crop] bounds and rotation. */
fun fitTextInformation(
    state: ToggleState,
    image: ImageSource?,
    textInfos: ArrayList<TextInformation>,
    crop: CropInfo,
    frameWidth: Animatable2,
    frameHeight: Animatable2,
    onUpdate: (index: Int, updated: TextInformation) -> Unit,
) {
    if (state.enabled) return
    if (image == null) return
    if (textInfos.isEmpty()) return

    val frameWidthValue = frameWidth.floatValue
    val frameHeightValue = frameHeight.floatValue
    if (!(frameWidthValue > 0f) || !(frameHeightValue > 0f)) return

    val bitmap = (image as BitmapImage).bitmap
    val bitmapWidth = bitmap.width.toFloat()
    val bitmapHeight = bitmap.height.toFloat()
    val bounds = crop.bounds
    // Crop bounds are fractions of the bitmap, so they are scaled to pixels here.
    val cropWidth = (bounds.right - bounds.left) * bitmapWidth
    val cropHeight = (bounds.bottom - bounds.top) * bitmapHeight
    val normalizedRotation = ((crop.rotation % 360f) + 360f) % 360f
    // Near 90 or 270 degrees the crop is shown sideways, so width and height swap; for example,
    // -90 normalizes to 270.
    val isSwapped = (normalizedRotation > 45f && normalizedRotation < 135f) ||
        (normalizedRotation > 225f && normalizedRotation < 315f)
    val effectiveW = if (isSwapped) cropHeight else cropWidth
    val effectiveH = if (isSwapped) cropWidth else cropHeight
    val cropRatio = effectiveW / effectiveH
    val frameRatio = frameWidthValue / frameHeightValue

    val newWidth: Float
    val newHeight: Float
    // A crop ratio of 2.0 in a 400x400 frame gives 400x200 here.
    if (cropRatio > frameRatio) {
        newWidth = frameWidthValue
        newHeight = frameWidthValue / cropRatio
    } else {
        newHeight = frameHeightValue
        newWidth = frameHeightValue * cropRatio
    }

    textInfos.forEachIndexed { index, textInformation ->
        val oldWidth = textInformation.targetWidth
        val oldHeight = textInformation.targetHeight
        // Entries without a recorded target size are skipped, which also avoids dividing by zero
        // below.
        if (!(oldWidth > 0f) || !(oldHeight > 0f)) return@forEachIndexed
        // The position packs x as raw float bits in the high 32 bits and y in the low 32 bits.
        val oldX = Float.fromBits((textInformation.position shr 32).toInt())
        val oldY = Float.fromBits((textInformation.position and 0xFFFFFFFFL).toInt())
        // The one-pixel tolerance stops repeated updates caused by float rounding.
        if (abs(oldWidth - newWidth) > 1f || abs(oldHeight - newHeight) > 1f) {
            val newX = oldX / oldWidth * newWidth
            val newY = oldY / oldHeight * newHeight
            onUpdate(
                index,
                textInformation.copy(
                    position = (newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0xFFFFFFFFL),
                    targetWidth = newWidth,
                    targetHeight = newHeight
                )
            )
        }
    }
}
