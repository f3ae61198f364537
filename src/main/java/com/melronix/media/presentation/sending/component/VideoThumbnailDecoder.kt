/*
 * Decodes a 200 by 200 thumbnail of the video file at the given path, returning null when decoding
 * throws.
 */
package com.melronix.media.presentation.sending.component

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.util.Size
import java.io.File

fun decodeVideoThumbnail(path: String): Bitmap? =
    try {
        ThumbnailUtils.createVideoThumbnail(
            File(path),
            Size(200, 200),
            null
        )
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
