package com.melronix.chat.presentation.component

import android.graphics.Bitmap
import com.melronix.components.utils.AvatarUtils
import androidx.compose.runtime.MutableState

/** Loads the bitmap used for an image or file preview; stores null when no loader is given. */
internal suspend fun loadMessagePreviewBitmap(
    bitmapLoader: AvatarUtils?,
    mediaUrl: String?,
    mimeType: String?,
    previewState: MutableState<Bitmap?>,
) {
    // A null loader stores null, replacing any bitmap shown before, so the preview is cleared
    // rather than left stale.
    previewState.value = bitmapLoader?.load(mediaUrl, mimeType)
}
