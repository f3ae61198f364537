package com.melronix.media.data.datasource

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentUris
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import com.melronix.core.utils.Logger
import com.melronix.messenger.Application
import com.melronix.messenger.R
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.CropInfo
import unnamed.EditRequest
import unnamed.ErrorMessage
import unnamed.QualityHolder

/**
 * File picker data source to handle the system file picker result
 * creating a file based on either a file or an url
 */
class FilePickerDataSource(
  private var application: Application,
  private var contentResolver: ContentResolver,
  private var resultHolder: QualityHolder,
  private var logTag: String,
  private var errorFlow: MutableSharedFlow<ErrorMessage>,
  private var fileFlow: MutableSharedFlow<Any?>) {

  /**
   * Copies the picked content into the app's external files folder and returns that copy's path,
   * or null after emitting an error; the copy is kept only if it is 30 MB or smaller.
   */
  @SuppressLint("Recycle")
  suspend fun handleFileUri(uri: Uri): String? {

    val fileName: String?
    val mimeType: String?
    try {
      // A null MIME type sends the uri down the document and path lookup branch; any other type
      // reads the display name from the provider.
      mimeType = contentResolver.getType(uri)
    } catch (e: Exception) {
      errorFlow.emit(ErrorMessage().apply { message = application.getString(R.string.invalid_shared_file) })
      Logger.error(logTag, "Not a valid file %s", e.message.toString())
      return null
    }

    when (mimeType) {
      null -> {
        var path: String? = null
        if (DocumentsContract.isDocumentUri(application, uri)) {
          if ("com.android.externalstorage.documents" == uri.authority) {
            val docId = DocumentsContract.getDocumentId(uri)
            // Document ids here have the form "type:rest", so split[0] is the volume and split[1]
            // the relative path; an id without a colon throws on split[1].
            val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val type = split[0]
            // Only the primary volume maps to a path; for other volumes path stays null and the
            // name falls back to the last uri segment.
            if ("primary".equals(type, ignoreCase = true)) {
              path = Environment.getExternalStorageDirectory().toString() + "/" + split[1]
            }
          } else if ("com.android.providers.downloads.documents" == uri.authority) {
            val id = DocumentsContract.getDocumentId(uri)
            val contentUri = id.toLongOrNull()?.let {
              ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), it)
            }
            // This query runs against contentUri; a non-numeric id leaves path null.
            path = contentUri?.let { getDataColumnOrNull(it, null, null) }
          } else if ("com.android.providers.media.documents" == uri.authority) {
            val docId = DocumentsContract.getDocumentId(uri)
            val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val type = split[0]
            var contentUri: Uri? = null
            when (type) {
              "image" -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
              "video" -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
              "audio" -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            }
            // The "_id=?" selection is applied to contentUri chosen above; an unknown type
            // leaves path null.
            path = contentUri?.let { getDataColumnOrNull(it, "_id=?", arrayOf(split[1])) }
          }
        } else {
          if ("content".equals(uri.scheme, ignoreCase = true)) {
            if ("com.google.android.apps.photos.content" == uri.authority) {
              path = uri.lastPathSegment
            } else {
              path = getDataColumnOrNull(uri, null, null)
            }
          } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            path = uri.path
          }
        }
        // Without a resolvable path the last uri segment becomes the file name, so the name may
        // carry no extension.
        if (path != null) {
          fileName = File(path).name
        } else {
          fileName = uri.lastPathSegment
        }
      }
      else -> {
        val cursor = contentResolver.query(uri, null, null, null, null)
        if (cursor == null) {
          errorFlow.emit(ErrorMessage().apply { message = application.getString(R.string.invalid_shared_file) })
          return null
        }
        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        if (nameIndex == -1) { // basically if the cursor is bogus / some other error
          cursor.close()
          errorFlow.emit(ErrorMessage().apply { message = application.getString(R.string.invalid_shared_file) })
          return null
        }
        // Only the first row is read; an empty cursor is reported as invalid.
        if (!cursor.moveToFirst()) {
          cursor.close()
          errorFlow.emit(ErrorMessage().apply { message = application.getString(R.string.invalid_shared_file) })
          return null
        }
        fileName = cursor.getString(nameIndex)
        cursor.close()
      }
    }

    val filePath = application.getExternalFilesDir(null)
    if (filePath == null) {
      errorFlow.emit(ErrorMessage().apply { message = application.getString(R.string.invalid_shared_file) })
      return null
    }
    // Keep only the last name part so a provider-supplied name cannot leave the target folder
    val destinationFile = File("$filePath/${fileName?.substringAfterLast('/')}")
    try {
      contentResolver.openInputStream(uri).use { inputStream ->
        FileOutputStream(destinationFile).use { outputStream ->
          val buffer = ByteArray(1024)
          var length: Int
          // A null input stream throws here and is caught below, which reports the failure.
          while (inputStream!!.read(buffer).also { length = it } > 0) {
            outputStream.write(buffer, 0, length)
          }
        }
      }
    } catch (e: Exception) {
      // Copy errors discard the partly written file and report the picked file as invalid.
      Logger.error(logTag, "Error in copy stream %s", e.message.toString())
      destinationFile.delete()
      errorFlow.emit(ErrorMessage().apply { message = application.getString(R.string.invalid_shared_file) })
      return null
    }

    if (!destinationFile.exists()) {
      Logger.error(logTag, "Trying to attach file that does NOT exist.")
      errorFlow.emit(ErrorMessage().apply { message = application.getString(R.string.invalid_shared_file) })
      return null
    }

    // 30 * 1024 * 1024 = 31,457,280 bytes; the same 30 is passed to the error text as megabytes.
    if (destinationFile.length() <= 30 * 1024 * 1024) {
      return destinationFile.path
    }
    errorFlow.emit(ErrorMessage().apply { message = application.getString(R.string.file_too_large, 30) })
    return null
  }

  /**
   * Returns the DATA column of the first row; a null cursor, an empty result or a missing column
   * throws instead of returning null.
   */
  private fun getDataColumn(uri: Uri, selection: String?, selectionArgs: Array<String>?): String {
    val column = MediaStore.Files.FileColumns.DATA
    val projection = arrayOf(column)
    val cursor = contentResolver.query(uri, projection, selection, selectionArgs, null)!!
    try {
      cursor.moveToFirst()
      val columnIndex = cursor.getColumnIndex(column)
      val returnValue = cursor.getString(columnIndex)
      return returnValue
    } finally {
      cursor.close()
    }
  }

  private fun getDataColumnOrNull(uri: Uri, selection: String?, selectionArgs: Array<String>?): String? =
    try {
      getDataColumn(uri, selection, selectionArgs)
    } catch (e: Exception) {
      null
    }

  /**
   * Set a file in the given file picker data source.
   * @param uri Uri of the file that was picked
   * @return Unit if the file could be set, null otherwise
   */
  suspend fun setFile(uri: Uri): Unit? {
    // Holds a single file path, not a list.
    val mediaList = handleFileUri(uri)
    if (mediaList != null) {
      // Replaces any earlier items with exactly one request for the copied file.
      resultHolder.items = listOf(
        EditRequest(-1, mediaList, "", emptyList(), null, emptyList(), false, emptyList(), false, CropInfo(), false,
          emptyList(), emptyList(), false, null)
      )
      return Unit
    } else {
      return null
    }
  }
}
