package com.melronix.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import unnamed.ImageThumbnail
import unnamed.VideoThumbnailState

suspend fun loadImageThumbnail(
    uri: String,
    getFile: suspend (String) -> File?,
    thumbnailState: MutableState<ImageThumbnail?>,
) {
    // Other schemes return before any state change, so the previous value stays.
    if (!uri.startsWith("asset:///")) return
    val path = uri.removePrefix("asset:///")
    val file = try {
        getFile(path)
    } catch (e: Exception) {
        null
    }
    val isGif = file?.let { checkIsGif(it) } == true
    thumbnailState.value = ImageThumbnail(file = file, isGif = isGif)
}

suspend fun loadVideoThumbnail(
    uri: String,
    getFile: suspend (String) -> File?,
    thumbnailState: MutableState<VideoThumbnailState>,
) {
    if (!uri.startsWith("asset:///")) return
    val path = uri.removePrefix("asset:///")
    // Published before the suspending lookup so observers can show progress while getFile and
    // frame extraction run.
    thumbnailState.value = VideoThumbnailState(isLoading = true)
    val file = try {
        getFile(path)
    } catch (e: Exception) {
        null
    }
    val bitmap = file?.let { extractVideoThumbnail(it) }
    thumbnailState.value = VideoThumbnailState(bitmap = bitmap, isLoading = false)
}

/**
 * Reads only the first 6 bytes of the file to determine if it is a GIF.
 */
suspend fun checkIsGif(file: File): Boolean = withContext(Dispatchers.IO) {
    try {
        val header = FileInputStream(file).use { stream ->
            val bytes = ByteArray(6)
            // A short read yields an empty header, which matches neither signature, so files under
            // six bytes count as non-GIF.
            if (stream.read(bytes) == 6) String(bytes, Charsets.US_ASCII) else ""
        }
        header == "GIF87a" || header == "GIF89a"
    } catch (e: IOException) {
        false
    }
}

/**
 * Extracts the first frame of a video as a Bitmap.
 * Returns null if the frame cannot be extracted.
 */
suspend fun extractVideoThumbnail(file: File): Bitmap? = withContext(Dispatchers.IO) {
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(file.absolutePath)
        // Requests a frame at or near time zero, which may be null when none can be decoded.
        retriever.getFrameAtTime(0)
    } catch (e: Exception) {
        null
    } finally {
        try {
            retriever.release()
        } catch (e: IOException) {
        }
    }
}
