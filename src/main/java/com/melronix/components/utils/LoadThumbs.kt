/*
 * Renders eight 50-pixel square video thumbnails on the Default dispatcher, sending the growing
 * list through the producer; exceptions are printed and end production.
 */
package com.melronix.components.utils

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<List<Bitmap?>>.loadThumbs(context: Context, uri: Uri) {
    try {
        MediaMetadataRetriever().use { retriever ->
            retriever.setDataSource(context, uri)
            val duration = retriever
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toInt() ?: -1
            val thumbSize = 50
            // Milliseconds divided by 8 and then multiplied by 1000 give a step in microseconds,
            // so 8000 ms gives 1,000,000. A missing duration of -1 truncates to 0, which puts
            // every frame at time 0.
            val frameStepMs = duration / 8 * 1000
            val frameList = mutableListOf<Bitmap?>()
            withContext(Dispatchers.Default) {
                renderThumbFrames(retriever, frameStepMs, thumbSize, this@loadThumbs, true, frameList)
            }
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
