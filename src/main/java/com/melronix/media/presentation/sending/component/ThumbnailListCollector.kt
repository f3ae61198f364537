/*
 * Stores each emitted list in thumbnails, first passing the old and new lists to
 * recycleNullableUseless when the old one is non-empty; a non-List emission throws
 * ClassCastException.
 */
package com.melronix.media.presentation.sending.component

import com.melronix.components.utils.recycleNullableUseless
import unnamed.f15
import unnamed.ny8

class ThumbnailListCollector : f15<Any?> {
    lateinit var thumbnails: ny8<List<Any?>>

    suspend fun updateThumbnails(value: List<Any?>) {
        if (thumbnails.value.isNotEmpty()) {
            recycleNullableUseless(thumbnails.value, value)
        }
        thumbnails.value = value
    }

    override suspend fun emit(value: Any?) {
        updateThumbnails(value as List<Any?>)
    }
}
