package com.melronix.components.utils

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun merge(
    bitmaps: List<Bitmap?>
): Bitmap? {
    // Checks to make sure we have bitmaps to draw.
    if (bitmaps.all { it == null })
        return null

    return withContext(Dispatchers.Default) {
        mergeBitmaps(bitmaps)
    }
}
