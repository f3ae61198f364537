/*
 * Turns gallery-picked URIs into default edit requests by passing each one through
 * copyMediaToTempFile with the cache directory, then stores the results on the quality holder.
 */
package com.melronix.media.data.datasource

import android.content.ContentResolver
import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.CropInfo
import unnamed.EditRequest
import unnamed.QualityHolder
import unnamed.copyMediaToTempFile

/**
 * Data source for the "pick from gallery" option.
 */
class GalleryDataSource(
  private var scope: CoroutineScope,
  private val contentResolver: ContentResolver,
  private val cacheDirectory: File,
  private val qualityHolder: QualityHolder,
  private val mediaList: MutableList<EditRequest>,
  private val mediaFlow: MutableStateFlow<List<EditRequest>>,
  private val selectedMediaFlow: MutableStateFlow<List<EditRequest>>
) {

  /**
   * Replaces the holder's items rather than appending, so an empty list leaves it with no items.
   */
  suspend fun setGalleryMediaList(list: List<Uri>) {
    qualityHolder.items = list.map {
      copyMediaToTempFile(it, contentResolver, cacheDirectory, mediaList)
    }.mapNotNull {
      if (it != null) {
        // Same -1 id and empty or false defaults as the request built in
        // FilePickerDataSource.setFile.
        EditRequest(
          -1,
          it,
          "",
          emptyList(),
          null,
          emptyList(),
          false,
          emptyList(),
          false,
          CropInfo(),
          false,
          emptyList(),
          emptyList(),
          false,
          null
        )
      } else {
        // URIs whose copy returns null are dropped, so three URIs with one failure yield two
        // requests, still in picked order.
        null
      }
    }
  }
}
