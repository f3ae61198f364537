package com.melronix.media.presentation.sending.component

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.melronix.components.utils.loadThumbs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

suspend fun loadVideoThumbnail(path: String, thumbnail: MutableState<Bitmap?>) {
    // Decoding runs on the IO dispatcher; the state is assigned after it returns, null on failure.
    thumbnail.value = withContext(Dispatchers.IO) {
        decodeVideoThumbnail(path)
    }
}

/**
 * Loads thumbnails from flow and updates state.
 *
 * @param thumbnail the thumbnail to load.
 * @param context the context to use.
 */
private suspend fun MutableState<List<Bitmap>>.loadThumbnails(
    thumbnail: Bitmap?,
    context: Context,
    videoUri: Uri
) {
    // Loads only when no single thumbnail was given and the list is still empty, so repeated calls
    // do not collect again.
    if (thumbnail == null) {
        if (value.isEmpty()) {
            val thumbnailsFlow = context.loadThumbs(videoUri)
            val collector = ThumbnailListCollector()
            collector.thumbnails = this
            thumbnailsFlow.collect(collector)
        }
    }
}
