/*
 * Stitches the bitmaps side by side into one horizontal strip 48 pixels high. Every list slot gets
 * an equal width, and the strip keeps the combined aspect ratio of the sources. The orientation
 * values are fixed, so only the horizontal-container branches run. At least one non-null bitmap is
 * needed, and merge checks for this before calling.
 */
package com.melronix.components.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import androidx.compose.foundation.gestures.Orientation

fun mergeBitmaps(bitmaps: List<Bitmap?>): Bitmap? {

    val elementOrientation = Orientation.Vertical
    val containerOrientation = Orientation.Horizontal

    val elementSize = 48

    val containerWidth: Int
    val containerHeight: Int
    val totalElementSize: Int
    val filledElementSize: Float
    val otherElementSize: Int

    // Largest bitmap extent along the element orientation; missing bitmaps count as 0.
    containerHeight = if (elementOrientation == Orientation.Vertical)
        bitmaps.maxBy { bmp -> bmp?.height ?: 0 }?.height ?: 0
    else
        bitmaps.maxBy { bmp -> bmp?.width ?: 0 }?.width ?: 0

    totalElementSize = if (elementOrientation == Orientation.Vertical)
        bitmaps.sumOf { bmp -> bmp?.width ?: 0 }
    else
        bitmaps.sumOf { bmp -> bmp?.height ?: 0 }

    otherElementSize = elementSize
    filledElementSize = otherElementSize.toFloat()
    // Total width rescaled to a 48-pixel height: eight 50x50 bitmaps give 400 / (50 / 48) = 384,
    // so each slot is 48 wide.
    containerWidth = (totalElementSize / (containerHeight / filledElementSize)).toInt()

    // Every slot gets an equal share, including slots without a bitmap.
    val evenlyDistributedElementSize = containerWidth.toFloat() / bitmaps.size


    val mergedBitmap =
        if (containerOrientation == Orientation.Vertical)
            Bitmap.createBitmap(otherElementSize, containerHeight, Bitmap.Config.ARGB_8888)
        else
            Bitmap.createBitmap(containerWidth, otherElementSize, Bitmap.Config.ARGB_8888)

    val canvas = Canvas(mergedBitmap)
    var x = 0f
    var y = 0f


    bitmaps.forEach { bmp ->
        bmp?.apply {
            // A null source rectangle draws the whole bitmap, scaled to fit dstRect.
            val srcRect: Rect? = null
            val dstRect =
                if (containerOrientation == Orientation.Vertical) {
                    val left = x.toInt()
                    val top = y.toInt()
                    val right = x.toInt() + otherElementSize
                    val bottom = (y + evenlyDistributedElementSize).toInt()
                    Rect(left, top, right, bottom)
                } else {
                    val left = x.toInt()
                    val top = y.toInt()
                    val right = (x + evenlyDistributedElementSize).toInt()
                    val bottom = y.toInt() + otherElementSize
                    Rect(left, top, right, bottom)
                }

            canvas.drawBitmap(
                bmp,
                srcRect,
                dstRect,
                null
            )
        }
        // The offset advances even for a null slot, which leaves a transparent gap so later
        // bitmaps keep their positions.
        if (containerOrientation == Orientation.Vertical)
            y += evenlyDistributedElementSize
        else
            x += evenlyDistributedElementSize
    }

    return mergedBitmap

}
