/*
 * Recycles every bitmap in allBitmaps that keptBitmaps does not contain.
 */
package com.melronix.components.utils

import android.graphics.Bitmap

fun recycleUnkept(allBitmaps: List<Bitmap>, keptBitmaps: List<Bitmap>) {
    allBitmaps.forEach { bmp ->
        if (!keptBitmaps.contains(bmp)) bmp.recycle()
    }
}
