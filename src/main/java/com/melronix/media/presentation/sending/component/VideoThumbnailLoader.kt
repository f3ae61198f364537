package com.melronix.media.presentation.sending.component

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.MutableState

suspend fun loadVideoThumbnail(path: String, thumbnail: MutableState<Bitmap?>) {
    // Decoding runs on the IO dispatcher; the state is assigned after it returns, null on failure.
    thumbnail.value = withContext(Dispatchers.IO) {
        decodeVideoThumbnail(path)
    }
}
