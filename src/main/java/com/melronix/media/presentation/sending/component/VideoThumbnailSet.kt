package com.melronix.media.presentation.sending.component

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState

/**
 * Sets thumbnail state from thumbnail.
 *
 * @param thumbnail the thumbnail to use.
 */
private fun MutableState<Bitmap?>.setThumbnail(thumbnail: Bitmap?) {
    // A null thumbnail keeps the current value instead of clearing it.
    if (thumbnail != null) {
        value = thumbnail
    }
}
